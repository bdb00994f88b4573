/*
 * Applies a discount on one cost item across several bills of a house, then uploads the changed
 * bill lines. `init` starts two requests: one loads the cost items and per-cost discount limits
 * into `mCostDatas` and `mSysDiscount`, the other loads the house's bills into `mOperateDatas`.
 * The user then picks bills in the month dialog (stored as positions in `mSelectDatas`), picks a
 * cost from the drop view, and enters an amount. The amount is checked against the cost's limit,
 * then written into each matching bill line. Save turns every line of every loaded bill into JSON
 * and posts it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UploadAddCostBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCostBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddMoneysDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.InputMoneyDialog;

/**
 * description: 账单优惠
 */
public class BillDiscountActivity extends AppActivity {

    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.dp_free)
    DropPopView mDpFree;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.split_ly)
    LinearLayout mSplitLy;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.tv_input_money)
    TextView mTvInputMoney;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Read from the launching intent in `init`; sent with both requests and copied into every
     * upload row.
     */
    private String mHouseId = "";
    private AddCostBillAdapter mAdapter;
    private ChooseBillMonthDialog mMonthDialog;
    private InputMoneyDialog mInputMoneyDialog;             //输入费用
    private AddMoneysDialog mMoneysDialog;                  //优惠确认
    /**
     * Cost items shown in the drop view; `getBaseCost` clears and refills this same list object.
     */
    private List<CostFreeItem> mCostDatas = new ArrayList<>();
    /**
     * 费用项目优惠信息，系统设置的，总的优惠情况
     */
    public HashMap<String, BillDiscountBean> mSysDiscount = new HashMap<>();
    /**
     * Replaced as a whole by `getHouseBill`; the month dialog receives it again each time it
     * opens.
     */
    public List<ManagerBillBean> mOperateDatas = new ArrayList<>();
    private CostFreeItem mSelectCost = null;

    /**
     * Positions into `mOperateDatas`, not bill ids, so they only hold for the list that was loaded
     * when they were chosen.
     */
    public List<Integer> mSelectDatas = new ArrayList<>();
    /**
     * Set from the stored user's type: "0" gives 1. When it is 1, the lookup in `mSysDiscount` and
     * the limit checks are skipped.
     */
    private int isLandlord;                                 //1代表业主，可优惠任何金额

    public BillDiscountActivity() {
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bill_discount;
    }

    public static Intent newIntent(Activity fromActivity, String houseId) {
        Intent intent = new Intent(fromActivity, BillDiscountActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("账单优惠");
        // Null if the intent lacks the extra, for example when the screen is not started through
        // `newIntent`.
        mHouseId = getIntent().getStringExtra("houseId");
        mMonthDialog = new ChooseBillMonthDialog<>(this);
        mInputMoneyDialog = new InputMoneyDialog(this);
        mMoneysDialog = new AddMoneysDialog(this);
        // Runs after the dialogs are built, because `initEvent` attaches a listener to
        // `mMonthDialog`.
        initEvent();
        initRecycler();
        initDropView();

        getBaseCost();
        getHouseBill();
        if ("0".equals(LocalFile.getUserInfo().getType())) {
            isLandlord = 1;
        } else {
            isLandlord = 0;
        }
    }

    @OnClick({R.id.tv_month, R.id.tv_input_money, R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                ChooseBillMonth();
                break;
            case R.id.tv_input_money:
                showInputMoneyDialog();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                batchAddCost();
                break;
        }
    }

    /**
     * Checks run in order: bills chosen, then a cost chosen, then (for non-landlords) a discount
     * rule for that cost. The first one that fails shows its message and stops.
     */
    private void showInputMoneyDialog() {
        if (mSelectDatas.size() <= 0) {
            showTxt("请选择账单");
            return;
        }
        if (mSelectCost == null) {
            showTxt("请选择费用项目");
            return;
        }
        // A cost with no entry in `mSysDiscount` cannot be discounted at all by non-landlords.
        if (isLandlord != 1 && mSysDiscount.get(mSelectCost.getCost_id()) == null) {
            showTxt("您暂无权限对该费用进行优惠");
            return;
        }
        freeItemBill();
    }

    /**
     * Works out the cap for the selected cost, then opens the amount dialog. The cap is checked
     * inside the confirm callback.
     */
    private void freeItemBill() {

        float moneyLimt = -1;               //收费项目最高可优惠的金额，-1表示不限；固定值直接取，
        //百分比则为百分比*费用金额/100。
        String moneysStr = mTvMoney.getText().toString();
        // The original amount is read back from the label, which the drop-view selection filled
        // from the cost's moneys.
        float costMoney = ComputeUtils.string2PointToFloat(moneysStr);
        if (isLandlord != 1) {
            BillDiscountBean bean = mSysDiscount.get(mSelectCost.getCost_id());
            if (bean.type == 2) {       //为百分比
                // Percentage rule: cap = cost × percent_line / 100. For example, 200 at 10 gives
                // 20.
                moneyLimt = ComputeUtils.div(ComputeUtils.mul(costMoney,
                        bean.percent_line), 100.0F, 2);
            } else {
                moneyLimt = bean.money_line;
            }
        }
        // The callback needs an effectively final copy of the cap.
        float finalMoneyLimt = moneyLimt;
        mMoneysDialog.show(new AddMoneysDialog.OnSureListener() {
            @Override
            public void onLeftItem() {

            }

            @Override
            public void onRightItem(String moneys, String mome) {
                // `moneys` is the entered discount and `mome` is the note the user typed. The note
                // ends up in each changed line's `temple_memo`.
                float money = Float.parseFloat(moneys);
                if (money <= 0) {
                    showTxt("优惠金额必须大于0");
                } else {
                    // The discount must leave a positive balance: on a cost of 200, a discount of
                    // 200 is rejected and 199 is accepted.
                    if (costMoney - money <= 0) {
                        showTxt("优惠金额应小于原金额");
                    } else {
                        // -1 means no cap. With a cap of 20, an entry of 25 is rejected.
                        if (finalMoneyLimt != -1 && money > finalMoneyLimt) {
                            showTxt("已超过最大限额");
                        } else {
                            mInputMoneyDialog.dismiss();
                            // `checkBillMultiple` reads the discount back from this label, so it
                            // must be set before that call.
                            mTvInputMoney.setText(moneys);
                            checkBillMultiple(mome);
                        }
                    }
                }

            }
        });
    }

    /**
     * 选择账单
     */
    private void ChooseBillMonth() {
        // The dialog gets the current bill list on each open, because `getHouseBill` may replace
        // the list after `init`.
        mMonthDialog.setNewDatas(mOperateDatas);
        mMonthDialog.setSingle(false);
        mMonthDialog.show();
    }

    /**
     * 监听事件
     */
    private void initEvent() {
        mMonthDialog.setDialogOnListener(new ChooseBillMonthDialog.DialogOnListener() {
            @Override
            public void onSave(List<Integer> data, String name) {
                // The dialog returns positions into `mOperateDatas`. The list shows only those
                // bills, in the order the positions were returned.
                mSelectDatas.clear();
                mSelectDatas.addAll(data);
                mTvMonth.setText(name);
                List<ManagerBillBean> templeList = new ArrayList<>();
                for (int position : mSelectDatas) {
                    templeList.add(mOperateDatas.get(position));
                }
                mAdapter.setData(templeList);
            }
        });


    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        mAdapter = new AddCostBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * .选择项目费用
     */
    private void initDropView() {
        mDpFree.setDropTitle("")
                .initPopDatas(mCostDatas)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // Choosing a cost resets the hint. `initDiscount` then sets a new one only
                        // if a rule exists and the user is not a landlord.
                        mSelectCost = (CostFreeItem) value;
                        mDpFree.setDropTitle(mSelectCost.getCost_name());
                        mTvMoney.setText(mSelectCost.getMoneys());
                        mTvInputMoney.setHint("");
                        initDiscount();
                    }
                }).build();

    }

    private void initDiscount() {
        if (isLandlord != 1) {
            if (mSysDiscount.get(mSelectCost.getCost_id()) != null) {
                BillDiscountBean bean = mSysDiscount.get(mSelectCost.getCost_id());
                // Type 2 is a percentage cap; any other type is read as a fixed amount.
                if (bean.type == 2) {
                    mTvInputMoney.setHint("最高折扣" + bean.percent_line + "%");
                } else {
                    mTvInputMoney.setHint("最高" + bean.money_line + "元");
                }
            }


        }
    }

    /**
     * 检查是否包含当前费用类型
     */
    private void checkBillMultiple(String memo) {
        // Recomputes from each line's `moneys`, which is never changed here. Applying a new
        // discount therefore replaces an earlier one rather than adding to it.
        String str = mTvInputMoney.getText().toString();
        float money1 = ComputeUtils.string2PointToFloat(str);
        List<ManagerBillBean> tempList = new ArrayList<>();
        for (int position : mSelectDatas) {
            for (BillItemBean3 item : mOperateDatas.get(position).detail) {
                // Only lines whose cost_id equals the selected cost are touched. A line whose
                // amount is less than the discount is left as it was.
                if (mSelectCost.getCost_id().equals(item.cost_id)) {
                    float money3 = ComputeUtils.string2PointToFloat(item.moneys);
                    //修改后的费用
                    float money = ComputeUtils.sub(money3, money1);
                    //则该数据符合   >=0
                    if (!(money < 0)) {
                        // `orig_money` keeps the first known amount: it is filled from `moneys`
                        // only while it is still "0".
                        if ("0".equals(item.orig_money)) {
                            item.orig_money = item.moneys;
                        }
                        // For example, moneys "300" with a discount of 20 gives "280.0", and the
                        // note becomes memo + "  优惠20.0元".
                        item.modify_money = "" + money;
                        item.dis_id = 1;
                        if (item.memo == null || TextUtils.isEmpty(item.memo)) {
                            // An empty memo becomes a single space, so `getUploadDatas` takes its
                            // non-empty branch for discounted lines.
                            item.memo = " ";
                        }
                        item.temple_memo = memo + "  优惠" + money1 + "元";
                    }
                }
            }
            // Every selected bill is shown again, whether or not any of its lines matched.
            tempList.add(mOperateDatas.get(position));
        }
        mAdapter.setData(tempList);
    }

    /**
     * 获取账单
     */
    private void getHouseBill() {
        ApplicationNetApi.get().getHouseBill(mHouseId, 0,
                new DialogNetCallBack<HttpListResult<ManagerBillBean>>() {
                    @Override
                    public void requestSuccess(HttpListResult<ManagerBillBean> result) {
                        if (isRequestNetSuccess(result)) {
                            // The list is replaced only on a successful response; otherwise it
                            // stays empty and the month dialog has nothing to offer.
                            mOperateDatas = result.getData();
                        }
                    }
                });
    }

    /**
     * 获取费用项目
     */
    private void getBaseCost() {
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        // Authorised accounts use the gltoken instead of the normal token.
        if (userInfo.getIs_authorization() == 1) {
            token = userInfo.getGltoken();
        }
        HomeNetApi.get().getHouseCostitem(token, userInfo.getIs_authorization(),
                mHouseId, "1", "1,3", new DialogNetCallBack<HouseCostItemBean>() {
                    @Override
                    public void requestSuccess(HouseCostItemBean result) {
                        if (isRequestNetSuccess(result)) {
                            mCostDatas.clear();
                            mCostDatas.addAll(result.data);
                            for (BillDiscountBean bean : result.discount) {
                                // Keyed by the cost id as a string, so lookups by `getCost_id()`
                                // can find the rule.
                                mSysDiscount.put("" + bean.cost_id, bean);
                            }
                        }
                    }
                });
    }

    /**
     * 批量添加费用
     */
    private void batchAddCost() {
        // The waiting dialog is closed on both success and failure. The screen closes only when
        // the server reports success.
        showWaitingDialog(true);
        ApplicationNetApi.get().batchAddCost(getUploadDatas(),
                new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(result)) {
                            showTxt(result.getMsg());
                            finish();
                        }else{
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

    /**
     * 获取上传数据
     */
    public String getUploadDatas() {
        List<UploadAddCostBean> datas = new ArrayList<>();
        // Covers every line of every loaded bill, including bills that were not selected and lines
        // that were not changed.
        for (ManagerBillBean item : mOperateDatas) {
            for (BillItemBean3 bean : item.detail) {
                UploadAddCostBean upload = new UploadAddCostBean();
                upload.bill_id = "" + item.id;
                upload.bill_month = item.bill_month;
                upload.end_date = item.end_date;
                upload.trans_id = item.trans_id;
                upload.cost_id = bean.cost_id;
                upload.cost_name = bean.cost_name;
                upload.cost_type = bean.cost_type;
                upload.moneys = bean.moneys;
                upload.modify_money = bean.modify_money;
                upload.house_id = mHouseId;
                upload.id = bean.id;
                upload.dis_id = bean.dis_id;
                upload.orig_money = bean.orig_money;

                String templeMemo;
                if (bean.temple_memo == null) {
                    templeMemo = "";
                } else {
                    templeMemo = bean.temple_memo;
                }
                // A stored memo is joined to the discount note with two spaces. For a memo of " "
                // and a note of "x  优惠20.0元", the result is "   x  优惠20.0元".
                if (bean.memo == null || TextUtils.isEmpty(bean.memo)) {
                    upload.memo = templeMemo;
                } else {
                    upload.memo = bean.memo + "  " + templeMemo;
                }
                datas.add(upload);
            }

        }
        return GsonUtils.toJson(datas);

    }



}
