/*
 * Lets the user split one fee of an unpaid bill into two line items. It loads the bill by id,
 * shows it in the list, and offers each distinct fee in the drop-down. After a fee is chosen and
 * an amount entered, it rewrites that fee's lines so one carries the remainder and one carries the
 * entered amount. Save sends every detail line as JSON in one batch call. The loaded bill in
 * mOperateDatas is shared state: the network callback sets it, and the split and upload steps read
 * and change it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.taldavel.libsly.utils.ComputeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UploadAddCostBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCostBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.InputMoneyDialog;

/**
 * 单项费用拆分页面
 */

public class SingleBillSpiteActivity extends AppActivity {

  @InjectView(R.id.tv_month)
  TextView mTvMonth;
  @InjectView(R.id.dp_free)
  DropPopView mDpFree;
  @InjectView(R.id.tv_input_money)
  TextView mTvInputMoney;
  @InjectView(R.id.rv_list)
  RecyclerView mRvList;
  @InjectView(R.id.tvt_money)
  TextView mTvtMoney;

  /**
   * The list handed to the drop-down in initDropView while still empty; initView fills it once the
   * bill has loaded.
   */
  private List<CostFreeItem> mCostDatas = new ArrayList<>();
  /**
   * Keyed by cost_id so a fee already split into several lines appears only once in the drop-down.
   */
  private HashMap<String, CostFreeItem> mCostList = new HashMap<>();
  /**
   * Null until the user picks a fee; the amount input refuses to open while it is null, and the
   * split logic reads its id and amount.
   */
  private CostFreeItem mSelectCost = null;
  private InputMoneyDialog mInputMoneyDialog;
  private AddCostBillAdapter mAdapter;
  /**
   * The loaded bill; null until getBillNoPayCost succeeds, and saving does nothing while it is
   * null.
   */
  private ManagerBillBean mOperateDatas;
  private String mHouseId = "";
  private String mBillId = "";

  @Override public void onFinishBack() {
    finish();
  }

  @Override public int getActivityLayout() {
    return R.layout.activity_single_bill_spite;
  }

  public static Intent newIntent(Activity fromActivity, String houseId, String billId) {
    Intent intent = new Intent(fromActivity, SingleBillSpiteActivity.class);
    intent.putExtra("houseId", houseId);
    intent.putExtra("billId", billId);
    return intent;
  }

  /**
   * The recycler and drop-down are set up before the request so the success callback has an
   * adapter and a list to fill.
   */
  @Override public void init(@Nullable Bundle savedInstanceState) {
    initDefaultToolbar("账单分割");
    mInputMoneyDialog = new InputMoneyDialog(this);
    mHouseId = getIntent().getStringExtra("houseId");
    mBillId = getIntent().getStringExtra("billId");
    initRecycler();
    initDropView();
    getBillNoPayCost();
  }

  private void initView() {
    if (mOperateDatas != null) {
      mTvMonth.setText(mOperateDatas.bill_month);
      List<ManagerBillBean> data = new ArrayList<>();
      data.add(mOperateDatas);
      mAdapter.setData(data);

      for (BillItemBean3 bean : mOperateDatas.detail) {
        // Only the first line seen for each cost_id creates an entry.
        if (mCostList.get(bean.cost_id) == null) {
          CostFreeItem costItem = new CostFreeItem();
          costItem.setCost_name(bean.cost_name);
          costItem.setCost_id(bean.cost_id);
          costItem.setCost_type(Integer.parseInt(bean.cost_type));
          // A line whose orig_money is "0" gives its own moneys as the fee amount; otherwise the
          // stored original total is used, so a fee already split 60/40 from 100 is offered as 100
          // again.
          if ("0".equals(bean.orig_money)) {
            costItem.setMoneys(bean.moneys);
          } else {
            costItem.setMoneys(bean.orig_money);
          }
          mCostList.put(bean.cost_id, costItem);
        }
      }

      // HashMap iteration order is unspecified, so the drop-down order need not follow the bill's
      // line order.
      for (String key : mCostList.keySet()) {
        mCostDatas.add(mCostList.get(key));
      }
    }
  }

  @OnClick({
      R.id.tv_month, R.id.tv_input_money, R.id.tv_cancel, R.id.tv_save
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_input_money:
        if (mSelectCost == null) {
          showTxt("先选择费用项目");
        } else {
          showInputDialog();
        }
        break;
      case R.id.tv_cancel:
        finish();
        break;
      case R.id.tv_save:
        batchAddCost();
        break;
    }
  }

  private void initRecycler() {
    mAdapter = new AddCostBillAdapter(this);
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    mRvList.setAdapter(mAdapter);
  }

  private void initDropView() {
    // Picking an item stores it as the fee to split and shows its name and full amount.
    mDpFree.setDropTitle("").initPopDatas(mCostDatas).setDropSelect(new DropPopView.DropSelectListener() {
      @Override public void onSelect(Object value) {
        mSelectCost = (CostFreeItem) value;
        mDpFree.setDropTitle(mSelectCost.getCost_name());
        mTvtMoney.setText("¥" + mSelectCost.getMoneys());
      }
    }).build();
  }

  private void getBillNoPayCost() {
    ApplicationNetApi.get().getBillNoPayCost(mBillId, new DialogNetCallBack<HttpResult<ManagerBillBean>>() {
      @Override public void requestSuccess(HttpResult<ManagerBillBean> result) {
        // If the result is not a success, mOperateDatas stays null and the screen stays empty.
        if (SingleBillSpiteActivity.this.isRequestNetSuccess(result)) {
          mOperateDatas = result.getData();
          initView();
        }
      }
    });
  }

  //批量保存费用
  private void batchAddCost() {
    if (mOperateDatas == null) {
      return;
    }
    showWaitingDialog(true);
    // Waiting dialog is shown before the call and dismissed in both the success and the failure
    // callback.
    ApplicationNetApi.get().batchAddCost(getUploadDatas(), new DialogNetCallBack<UrlBase>() {
      @Override public void requestSuccess(UrlBase result) {
        dismissWaitingDialog();
        // The server message is shown either way; the screen only closes on success.
        if (isRequestNetSuccess(result)) {
          showTxt(result.getMsg());
          finish();
        } else {
          showTxt(result.getMsg());
        }
      }

      @Override public void requestFail(ApiExcetion e) {
        super.requestFail(e);
        dismissWaitingDialog();
      }
    });
  }

  /**
   * Builds one upload record per current detail line, copying the bill-level fields into each one.
   * Lines added by a split carry id 0, taken from the copy made in checkBillMultiple.
   */
  public String getUploadDatas() {
    List<UploadAddCostBean> datas = new ArrayList<>();
    for (BillItemBean3 bean : mOperateDatas.detail) {
      UploadAddCostBean upload = new UploadAddCostBean();
      upload.bill_id = "" + mOperateDatas.id;
      upload.bill_month = mOperateDatas.bill_month;
      upload.end_date = mOperateDatas.end_date;
      upload.trans_id = mOperateDatas.trans_id;
      upload.cost_id = bean.cost_id;
      upload.cost_name = bean.cost_name;
      upload.cost_type = bean.cost_type;
      upload.memo = bean.memo;
      upload.moneys = bean.moneys;
      upload.house_id = mHouseId;
      upload.id = bean.id;
      upload.orig_money = bean.orig_money;
      datas.add(upload);
    }
    return GsonUtils.toJson(datas);
  }

  private void showInputDialog() {
    mInputMoneyDialog.show(new InputMoneyDialog.OnSureListener() {
      @Override public void onSure(String value) {
        // Float.parseFloat throws on text that is not a number.
        float nums = Float.parseFloat(value);
        float origin = ComputeUtils.string2PointToFloat(mSelectCost.getMoneys());
        float money = ComputeUtils.sub(origin, nums);
        // Example: for a fee of 100, entering 100 leaves 0 and is rejected, while 30 leaves 70 and
        // proceeds. Entering 0 leaves 100, which passes and undoes a split.
        if (money <= 0.0f) {
          showTxt("分割金额不能大于等于原金额");
        } else {
          mInputMoneyDialog.dismiss();
          mTvInputMoney.setText(value);
          checkBillMultiple(nums);
        }
      }
    });
  }

  /**
   * Takes every line of the selected fee out of the bill, rewrites the amounts and puts the lines
   * back, then refreshes the list.
   */
  private void checkBillMultiple(float nums) {
    List<BillItemBean3> templeList = new ArrayList<>();
    for (BillItemBean3 bean : mOperateDatas.detail) {
      if (bean.cost_id.equals(mSelectCost.getCost_id())) {
        templeList.add(bean);
      }
    }

    // Removal runs as a separate pass over the copy so that detail is not modified while it is
    // being iterated.
    for (BillItemBean3 bean : templeList) {
      mOperateDatas.detail.remove(bean);
    }

    if (nums != 0.0f) {
      float origin = ComputeUtils.string2PointToFloat(mSelectCost.getMoneys());
      float money = ComputeUtils.sub(origin, nums);
      if (money < 0.0f) {
        showTxt("分割金额不能大于原金额");
        return;
      }

      if (templeList.size() > 1) {
        templeList.get(0).moneys = String.valueOf(money);
        templeList.get(0).memo = "";
        templeList.get(1).moneys = String.valueOf(nums);
        templeList.get(1).memo = "";
      } else {
        // With a single line, that line gets the remainder and records the full amount as
        // orig_money. A copy then becomes the split part, with id 0 so it does not carry the first
        // line's id.
        try {
          templeList.get(0).moneys = String.valueOf(money);
          templeList.get(0).orig_money = mSelectCost.getMoneys(); //需修改原始金额
          templeList.get(0).memo = "";
          BillItemBean3 templeBean = (BillItemBean3) CloneUtil.clone((Serializable) templeList.get(0));
          templeBean.id = 0;
          templeBean.moneys = String.valueOf(nums); //以修改金额为准
          templeBean.orig_money = mSelectCost.getMoneys();
          templeList.add(templeBean);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } else {
      // Entered amount 0: the first line gets the full fee back and a second line, if present, is
      // set to 0.
      templeList.get(0).moneys = mSelectCost.getMoneys();
      templeList.get(0).memo = "";
      if (templeList.size() > 1) {
        templeList.get(1).moneys = String.valueOf(0);
      }
    }
    // The rewritten lines are appended, so the split fee moves to the end of the detail list.
    mOperateDatas.detail.addAll(templeList);

    List<ManagerBillBean> data = new ArrayList<>();
    data.add(mOperateDatas);
    mAdapter.setData(data);
  }
}
