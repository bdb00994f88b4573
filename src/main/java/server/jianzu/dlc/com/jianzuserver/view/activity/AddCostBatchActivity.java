/*
 * Adds one cost item to several monthly bills of a house at once and uploads the new entries as
 * JSON. On start it loads the house's bills and the list of selectable cost items. The user picks
 * months, stored as positions into the loaded bills, then a cost item, then an amount and memo.
 * Confirming attaches a new id-0 detail entry to each month selected at that moment. Saving walks
 * every loaded bill and sends only id-0 entries, and the toolbar reset reloads the bills, which
 * discards unsaved entries and clears all selections.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SelectCostBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UploadAddCostBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCostBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddMoneysDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 批量添加费用
 */
public class AddCostBatchActivity extends AppActivity {

    /**
     * These fields are filled by the generated injector before init runs.
     */
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.dp_free_spit)
    DropPopView mDpFreeSpit;
    @InjectView(R.id.tv_input_money)
    TextView mTvInputMoney;
    @InjectView(R.id.tv_memo)
    TextView mTvMemo;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_save)
    TextView mTvSave;

    private String mHouseId = "";//房源ID
    private AddCostBillAdapter mAdapter;
    private AddMoneysDialog mAddMoneysDialog;
    /**
     * Each bill load replaces this list, and new entries are added into its bills' detail lists in
     * place, so it serves both for month picking and as the upload source.
     */
    private List<ManagerBillBean> mOperateDatas = new ArrayList<>();//操作的账单数据

    /**
     * Filled in place and never reassigned, so the instance given to the drop view is the same one
     * that later receives the loaded items.
     */
    private List<CostFreeItem> mCostFreeItems = new ArrayList<>();
    private ChooseBillMonthDialog mMonthDialog;
    /**
     * Holds positions into mOperateDatas, and the month dialog's list replaces it on each save.
     */
    private List<Integer> mSelelctMonth = new ArrayList<>();//选中的月份
    /**
     * Null until a cost is chosen in the drop view, and it blocks amount entry until then.
     */
    private CostFreeItem mSelectItem = null;//当前选中的费用项

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_cost_batch;
    }

    public static Intent newIntent(Activity fromActivity, String houseId) {
        Intent intent = new Intent(fromActivity, AddCostBatchActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("添加费用");
        setTbRightTitle("重置");

        mHouseId = getIntent().getStringExtra("houseId");
        // Both dialogs are created before initEvent, which registers a listener on mMonthDialog.
        mMonthDialog = new ChooseBillMonthDialog<ManagerBillBean>(this);
        mAddMoneysDialog = new AddMoneysDialog(this);
        initEvent();
        // The adapter has to exist before the bill response arrives, because that handler calls
        // mAdapter.setData.
        initRecycler();
        // The drop view is built while mCostFreeItems is still empty, and getFreeItem fills that
        // list later.
        initDropView();
        getHouseBill();
        getFreeItem();
    }

    @OnClick({R.id.tv_month, R.id.tv_cancel, R.id.tv_save, R.id.tv_input_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month://月份
                ChooseBillMonth();
                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_save://确定
                batchAddCost();
                break;
            case R.id.tv_input_money:
                // The amount flow reaches checkBillMultiple, which reads mSelectItem, so a missing
                // cost item is stopped here.
                if (mSelectItem == null) {
                    showTxt("请选择要添加的费用");
                } else {
                    showInputDialog();
                }
                break;
        }
    }

    private void initRecycler() {
        mAdapter = new AddCostBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 提交批量数据
     */
    private void batchAddCost() {
        showWaitingDialog(true);
        // getUploadDatas runs when the request is built, so the upload reflects the entries
        // present at the moment of the tap.
        ApplicationNetApi.get().batchAddCost(getUploadDatas(), new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                // On success the screen closes; on failure it stays open with the added entries
                // kept, so the user can retry.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void getHouseBill() {
        showWaitingDialog(true);
        ApplicationNetApi.get().getHouseBill(mHouseId, -1, new DialogNetCallBack<HttpListResult<ManagerBillBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ManagerBillBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Replacing the list drops every id-0 entry added earlier, which is how the
                    // reset takes effect. The steps that follow clear the fields and selections so
                    // they match the fresh data.
                    mOperateDatas = result.getData();
                    mTvMonth.setText(null);
                    mTvInputMoney.setText(null);
                    mTvMemo.setText(null);
                    mSelelctMonth.clear();
                    mSelectItem = null;
                    mDpFreeSpit.setDropTitle("");
                    // The list stays empty until months are chosen again.
                    mAdapter.setData(new ArrayList<ManagerBillBean>());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void initDropView() {
        mDpFreeSpit.setDropTitle("").initPopDatas(mCostFreeItems)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // Amount and memo are cleared for the new item, but entries already added
                        // for the previous item remain in the bills.
                        mSelectItem = (CostFreeItem) value;
                        mDpFreeSpit.setDropTitle(mSelectItem.getCost_name());
                        mTvInputMoney.setText(null);
                        mTvMemo.setText(null);
                    }
                }).build();
    }

    private void ChooseBillMonth() {
        if (mOperateDatas == null || mOperateDatas.size() <= 0) {
            showTxt("未获取到账单");
        } else {
            mMonthDialog.setNewDatas(mOperateDatas);
            // Allows several months to be selected.
            mMonthDialog.setSingle(false);
            mMonthDialog.show();
        }
    }

    private void initEvent() {
        mMonthDialog.setDialogOnListener(new ChooseBillMonthDialog.DialogOnListener() {
            @Override
            public void onSave(List<Integer> data, String name) {
                mTvMonth.setText(name);
                mSelelctMonth = data;
                List<ManagerBillBean> templeList = new ArrayList<ManagerBillBean>();
                for (int position : mSelelctMonth) {
                    // The adapter receives the same bill objects held in mOperateDatas, so entries
                    // added to them later show up after notifyDataSetChanged.
                    templeList.add(mOperateDatas.get(position));
                }
                mAdapter.setData(templeList);
            }
        });
        // The toolbar's right-hand reset action reloads the bills.
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHouseBill();
            }
        });
    }

    //显示添加费用界面
    private void showInputDialog() {
        mAddMoneysDialog.show(new AddMoneysDialog.OnSureListener() {
            @Override
            public void onLeftItem() {

            }

            @Override
            public void onRightItem(String moneys, String memo) {
                mTvInputMoney.setText(moneys);
                mTvMemo.setText(memo);
                // Runs after the fields are set because checkBillMultiple reads the amount and
                // memo back from them.
                checkBillMultiple();
            }
        });
    }

    public void getFreeItem() {
        Map<String, Object> urlMap = new HashMap<>();
        // No waiting dialog is shown and requestFail is not overridden here, unlike the bill
        // requests.
        mApiImp.httpPost("api/cost_select", urlMap, new DialogNetCallBack<SelectCostBean>() {
            @Override
            public void requestSuccess(SelectCostBean result) {
                if (isRequestNetSuccess(result)) {
                    mCostFreeItems.clear();
                    // The items from getData3 come first, followed by those from getData4.
                    mCostFreeItems.addAll(result.getData3());
                    mCostFreeItems.addAll(result.getData4());
                }
            }
        });
    }

    /**
     * 将当前费用项添加到选中月份的账单
     */
    private void checkBillMultiple() {
        // Adds one entry per selected month position. The same BillItemBean3 instance goes into
        // every selected bill's detail list, so editing it later changes all of them. For example,
        // positions [0, 2] with money "100" add two entries, and the upload then holds two
        // records. Each confirm in the input dialog first removes the entries added earlier for
        // the same cost item, so they are replaced rather than appended.
        String money = mTvInputMoney.getText().toString();
        String meno = mTvMemo.getText().toString();

        LogPlus.e("money == " + money);
        LogPlus.e("meno == " + meno);


        BillItemBean3 bean = new BillItemBean3();
        // Id 0 marks an unsaved entry, and both the removal loop below and getUploadDatas select
        // entries by it.
        bean.id = 0;
        bean.cost_name = mSelectItem.getCost_name();
        bean.cost_type = "" + mSelectItem.getCost_type();
        bean.cost_id = mSelectItem.getCost_id();
        bean.moneys = money;
        bean.house_id = mHouseId;
        bean.memo = meno;
        // The removal covers every loaded bill, not only the selected ones, so months deselected
        // since the last confirm also lose this cost's entry.
        for (ManagerBillBean item : mOperateDatas) {
            // Iterating backwards keeps a removal from shifting the next element into the index
            // just checked.
            for (int i = item.detail.size() - 1; i >= 0; i--) {
                BillItemBean3 old = item.detail.get(i);
                // Both ids pass through String.valueOf, so the comparison works whatever type
                // cost_id has.
                if (old.id == 0 && String.valueOf(old.cost_id).equals(String.valueOf(bean.cost_id))) {
                    item.detail.remove(i);
                }
            }
        }
        for (int positon : mSelelctMonth) {
            mOperateDatas.get(positon).detail.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取提交的数据
     */
    public String getUploadDatas() {
        List<UploadAddCostBean> datas = new ArrayList<>();
        // For example, two bills that each hold one id-0 entry plus older saved entries give two
        // upload records, and the saved entries with a nonzero id are skipped.
        for (ManagerBillBean item : mOperateDatas) {
            for (BillItemBean3 bean : item.detail) {
                if (bean.id == 0) {//新增项目
                    UploadAddCostBean upload = new UploadAddCostBean();
                    upload.bill_id = "" + item.id;
                    upload.bill_month = item.bill_month;
                    upload.end_date = item.end_date;
                    upload.trans_id = item.trans_id;

                    upload.cost_id = bean.cost_id;
                    upload.cost_name = bean.cost_name;
                    upload.cost_type = bean.cost_type;
                    upload.memo = bean.memo;
                    upload.moneys = bean.moneys;
                    upload.house_id = mHouseId;
                    // The original money is always sent as "0" for new entries.
                    upload.orig_money = "0";
                    datas.add(upload);
                }
            }
        }

        return GsonUtils.toJson(datas);

    }
}
