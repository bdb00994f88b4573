/*
 * Lets a user discount the host activity's bills in one of two modes: mode 1 is a bill discount on
 * chosen months and a chosen cost item, and mode 2 is a deposit waiver on cost id "6". The chosen
 * mode, months and cost item feed `showInputMoneyDialog`, which validates them. `freeItemBill`
 * then works out the user's cap, and `checkBillMultiple` writes the reduced amount, `dis_id` and
 * memo straight onto the matching items in `mAcitviyt.mOperateDatas`. That list, `mItemBean`,
 * `mSysDiscount` and `mHouseId` are shared state owned by `AdjustmentAmountActivity`. Users whose
 * type is "0" are uncapped; every other user needs an `mSysDiscount` entry for the cost id and is
 * held to its percent or money limit.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.AdjustmentAmountActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddMoneysDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.InputMoneyDialog;

/**
 * 功能：账单优惠
 */
public class BillDiscountFragment extends BaseFragment {
    @InjectView(R.id.dp_discount)
    DropPopView mDpDiscount;
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.month_ly)
    LinearLayout mMonthLy;
    @InjectView(R.id.dp_free)
    DropPopView mDpFree;
    @InjectView(R.id.split_ly)
    LinearLayout mSplitLy;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.tv_input_money)
    TextView mTvInputMoney;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * The cast in `init` throws `ClassCastException` if the fragment is hosted by any other
     * activity.
     */
    private AdjustmentAmountActivity mAcitviyt;
    private ChooseBillMonthDialog mMonthDialog;
    private ShowContractBillAdapter mAdapter;
    private InputMoneyDialog mInputMoneyDialog;
    private AddMoneysDialog mAddMoneysDialog;

    /**
     * -1 means no mode is chosen; `showInputMoneyDialog` refuses to continue until the discount
     * drop-down sets 1 or 2.
     */
    private int mPreferentialMode = -1;//优惠模式 1 账单优惠 2 押金减免
    /**
     * Set in `init` and only ever compared with 1: 1 skips every permission and cap check, any
     * other value enforces them.
     */
    private int isLandlord;//判断是否为房东身份
    /**
     * Passed once to `mDpFree` in `initDropView` and later refilled in place by `getBaseCost`
     * rather than replaced by a new list.
     */
    private List<CostFreeItem> mCostDatas = new ArrayList<>();
    /**
     * Null until a cost item is picked; deposit mode instead installs a stub carrying only cost id
     * "6". `freeItemBill` and `initDiscount` dereference it without a null check.
     */
    private CostFreeItem mSelectCost;
    /**
     * Holds indexes into `mAcitviyt.mOperateDatas` rather than the bills themselves.
     */
    public List<Integer> mSelectDatas = new ArrayList<>();//已选中的账单月份

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_bill_discount;
    }

    @Override
    public void init(View rootView) {
        // Must come first, because the init helpers below touch the bound views.
        ButterKnife.inject(this, rootView);
        mAcitviyt = (AdjustmentAmountActivity) getActivity();
        mMonthDialog = new ChooseBillMonthDialog(getActivity());
        mInputMoneyDialog = new InputMoneyDialog(getActivity());
        mAddMoneysDialog = new AddMoneysDialog(getActivity());
        initEvent();
        initRecycler();
        initDropView();

        // The cost list is filled only when the request's callback succeeds, so the cost drop-down
        // can be empty until then.
        getBaseCost();
        isLandlord = "0".equals(LocalFile.getUserInfo().getType()) ? 1 : 0;
    }


    /**
     * 重置界面
     */
    public void restoreView() {
        // Returns the screen to its no-mode state; the shared bill items already modified by
        // `checkBillMultiple` are not reverted here.
        mDpDiscount.setDropTitle("");
        mDpFree.setDropTitle("");
        mSelectCost = null;
        mPreferentialMode = -1;
        mSelectDatas.clear();
        mTvMoney.setText(null);
        mTvMonth.setText(null);
        mTvInputMoney.setText(null);

        //月份账单可编辑
        mTvMonth.setEnabled(true);
        mAdapter.setData(new ArrayList<BillItemBean2>());
    }

    @OnClick({R.id.tv_month, R.id.tv_input_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month://选择账单月份
                ChooseBillMonth();
                break;
            case R.id.tv_input_money:
                showInputMoneyDialog();
                break;
        }
    }

    //弹框输入优惠金额
    private void showInputMoneyDialog() {
        // The checks run in order and stop at the first failure, so `freeItemBill` is reached only
        // with a mode set and, in mode 1, with months and a cost item chosen.
        if (mPreferentialMode == 1) {//账单优惠
            if (mSelectDatas.size() <= 0) {
                showTxt("请选择账单");
                return;
            }
            if (mSelectCost == null) {
                showTxt("请选择费用项目");
                return;
            }
            // Besides enforcing permission, this guarantees that the `mSysDiscount` lookup in
            // `freeItemBill` returns a non-null bean for non-landlords.
            if (isLandlord != 1 && mAcitviyt.mSysDiscount.get(mSelectCost.getCost_id()) == null) {//非房东
                showTxt("您暂无权限对该费用进行优惠");
                return;
            }
        } else if (mPreferentialMode == 2) {
            if (isLandlord != 1) {//非房东
                // Deposit mode always discounts cost id "6", the same id `initWidget` puts on its
                // stub cost item.
                if (mAcitviyt.mSysDiscount.get("6") == null) {
                    showTxt("您暂无权限对该费用进行优惠");
                    return;
                }
            }
        } else {
            showTxt("请选择优惠方式");
            return;
        }
        freeItemBill();
    }

    //弹出输入优惠金额框
    private void freeItemBill() {
        // The original amount is whatever `mTvMoney` shows, which is the cost item's money in mode
        // 1 or the deposit amount in mode 2.
        String mMoneyLimt = mTvMoney.getText().toString();
        final float costMoney = ComputeUtils.string2PointToFloat(mMoneyLimt);
        // -1 is the "no cap" marker for landlords. For a type-2 bean with cost 500 and
        // `percent_line` 20, the cap is 500 × 20 / 100 = 100.00; any other type uses `money_line`
        // directly.
        float moneyLimt = -1;
        if (isLandlord != 1) {
            BillDiscountBean bean = mAcitviyt.mSysDiscount.get(mSelectCost.getCost_id());
            if (bean.type == 2) {//按百分比
                float mul = ComputeUtils.mul(costMoney, bean.percent_line);
                moneyLimt = ComputeUtils.div(mul, 100, 2);
            } else {
                moneyLimt = bean.money_line;
            }
        }

        // A final copy is needed so the anonymous listener can capture the cap.
        final float finalMoneyLimt = moneyLimt;
        mAddMoneysDialog.show(new AddMoneysDialog.OnSureListener() {
            @Override
            public void onLeftItem() {

            }

            @Override
            public void onRightItem(String moneys, String memo) {
                // `Float.parseFloat` throws `NumberFormatException` if the dialog returns
                // non-numeric text.
                float money = Float.parseFloat(moneys);
                // With cost 500 and cap 100, an input of 600 fails here and 120 fails the cap
                // check, while 80 passes both.
                if (costMoney - money < 0) {
                    showTxt("优惠金额不能大于原金额");
                    return;
                }
                if (finalMoneyLimt != -1 && money > finalMoneyLimt) {
                    showTxt("已超过最大限额");
                    return;
                }
                mInputMoneyDialog.dismiss();
                // Must be set before `checkBillMultiple`, which reads the amount back from this
                // text view.
                mTvInputMoney.setText(moneys);
                checkBillMultiple(memo);
            }
        });
    }

    //选择账单月份
    private void ChooseBillMonth() {
        // Guards against the host's bill data being absent or empty before the month dialog opens.
        if (mAcitviyt.mItemBean == null || mAcitviyt.mItemBean.data == null || mAcitviyt.mItemBean.data.size() <= 0) {
            showTxt("未获取到数据");
            return;
        }
        mMonthDialog.setNewDatas(mAcitviyt.mOperateDatas);
        // Multi-select: the dialog returns a list of indexes through the listener set in
        // `initEvent`.
        mMonthDialog.setSingle(false);
        mMonthDialog.show();
    }

    private void initEvent() {
        mMonthDialog.setDialogOnListener(new ChooseBillMonthDialog.DialogOnListener() {
            @Override
            public void onSave(List<Integer> data, String name) {
                // Each save replaces the previous selection entirely; the indexes are then mapped
                // to `mOperateDatas` entries to preview the chosen bills.
                mSelectDatas.clear();
                mSelectDatas.addAll(data);
                mTvMonth.setText(name);

                List<BillItemBean2> templeList = new ArrayList<BillItemBean2>();
                for (int i : mSelectDatas) {
                    templeList.add(mAcitviyt.mOperateDatas.get(i));
                }
                mAdapter.setData(templeList);
            }
        });
    }

    private void initRecycler() {
        mAdapter = new ShowContractBillAdapter(getActivity());
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);

    }

    private void initDropView() {
        List<DropPopBean> discountList = new ArrayList<>();
        // The codes 1 and 2 become `mPreferentialMode` when picked.
        DropPopBean discountOption = new DropPopBean(1, "账单优惠");
        DropPopBean deductOption = new DropPopBean(2, "押金减免");
        discountList.add(discountOption);
        discountList.add(deductOption);
        mDpDiscount
                .setDropTitle("")
                .initPopDatas(discountList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        DropPopBean popBean = (DropPopBean) value;
                        mDpDiscount.setDropTitle(popBean.name);
                        // Changing mode drops the chosen cost item before `initWidget`, so mode 1
                        // always starts with a fresh cost choice.
                        mPreferentialMode = popBean.code;

                        //切换方式清空费用项目
                        mDpFree.setDropTitle("");
                        mSelectCost = null;
                        initWidget();
                    }
                })
                .build();
        //费用项目
        mDpFree.setDropTitle("")
                .initPopDatas(mCostDatas)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        mSelectCost = (CostFreeItem) value;
                        mDpFree.setDropTitle(mSelectCost.getCost_name());

                        // This text becomes `costMoney` in `freeItemBill`.
                        mTvMoney.setText(mSelectCost.getMoneys());
                        mTvInputMoney.setHint("");
                        // Runs after `mSelectCost` is set because `initDiscount` reads its cost
                        // id.
                        initDiscount();
                    }
                })
                .build();
    }

    /**
     * Applies the chosen mode to the screen. Mode 1 re-enables and clears the month and cost
     * fields, while every other mode locks them to the deposit bill and lists the bills whose
     * `number` is 1.
     */
    private void initWidget() {
        mTvInputMoney.setText(null);

        if (mPreferentialMode == 1) {//账单优惠
            mTvMonth.setEnabled(true);
            mTvMonth.setText("");
            mTvMonth.setHint(R.string.qingxuanzezhangdanyuefen);

            //置空已选账单费用项
            mDpFree.setDropTitle("");
            mDpFree.setEnble(true);
            mAdapter.setData(new ArrayList<BillItemBean2>());

            if (mSelectCost == null) {
                mTvMoney.setText(null);
            }
        } else {//押金减免
            //押金账单不可编辑月份
            mTvMonth.setEnabled(false);
            mTvMonth.setText("押金账单");

            //押金账单禁用费用项目选择
            mDpFree.setDropTitle("租赁保证金");
            mDpFree.setEnble(false);
            // The stub carries only cost id "6", which is enough for the `mSysDiscount` lookups in
            // `initDiscount`, `showInputMoneyDialog` and `freeItemBill`.
            mSelectCost = new CostFreeItem();
            mSelectCost.setCost_id("6");

            List<BillItemBean2> templeList = new ArrayList<BillItemBean2>();
            for (int i = 0; i < mAcitviyt.mOperateDatas.size(); i++) {
                // If several deposit bills have a cost-6 item, `mTvMoney` ends up with the last
                // one found; a bill with `number` 1 is listed even without such an item.
                if (mAcitviyt.mOperateDatas.get(i).number == 1) {
                    for (BillItemBean3 item : mAcitviyt.mOperateDatas.get(i).moneys) {//获取金额
                        if ("6".equals(item.cost_id)) {
                            String tempMoney = "" + item.getMoneys();
                            mTvMoney.setText(tempMoney);
                            break;
                        }
                    }
                    templeList.add(mAcitviyt.mOperateDatas.get(i));
                }
            }
            //显示优惠上限提示
            initDiscount();
            mAdapter.setData(templeList);
        }
    }

    /**
     * Non-landlords with a matching `mSysDiscount` bean get a hint showing either the percent cap
     * or the money cap; landlords and users without the permission get no hint from here.
     */
    private void initDiscount() {
        if (isLandlord != 1) {//非房东
            if (mAcitviyt.mSysDiscount.get(mSelectCost.getCost_id()) == null) return;   //无优惠权限
            BillDiscountBean bean = mAcitviyt.mSysDiscount.get(mSelectCost.getCost_id());
            if (bean.type == 2) {
                mTvInputMoney.setHint("最高折扣" + bean.percent_line + "%");
            } else {
                mTvInputMoney.setHint("最高" + bean.money_line + "元");
            }
        }
    }

    /**
     * Recomputes each matching item from its original `moneys`, not from `modify_money`, so
     * applying again replaces an earlier discount instead of stacking on it. For example, `moneys`
     * "300" with an input of 100 sets `modify_money` to "200.0".
     */
    private void checkBillMultiple(String memo) {
        String inputText = mTvInputMoney.getText().toString();
        //优惠金额
        float inputMoney = ComputeUtils.string2PointToFloat(inputText);

        List<BillItemBean2> tempList = new ArrayList<>();
        if (mPreferentialMode == 1) {//账单优惠需要选账单
            for (int i : mSelectDatas) {
                for (BillItemBean3 item : mAcitviyt.mOperateDatas.get(i).moneys) {//月份已选的账单 月份:账单费用项
                    if (mSelectCost.getCost_id().equals(item.cost_id)) {
                        float itemMoney = ComputeUtils.string2PointToFloat(item.moneys);
                        float remainMoney = ComputeUtils.sub(itemMoney, inputMoney);
                        // In mode 1 an item whose amount is below the discount is left untouched,
                        // while the other selected items still change.
                        if (remainMoney < 0) {
                            //金额不足时不修改该费用项
                        } else {
                            item.modify_money = remainMoney + "";
                            item.dis_id = 1;
                            item.memo = memo + "   优惠" + inputMoney + "元";
                        }
                    }
                }
                // Every selected month is listed, including months whose items were not changed.
                tempList.add(mAcitviyt.mOperateDatas.get(i));
            }
        } else {//押金减免 月份+费用项都是固定的
            for (int i = 0; i < mAcitviyt.mOperateDatas.size(); i++) {
                if (mAcitviyt.mOperateDatas.get(i).number == 1) {
                    for (BillItemBean3 item : mAcitviyt.mOperateDatas.get(i).moneys) {
                        if ("6".equals(item.cost_id)) {//押金账单减免
                            float itemMoney = ComputeUtils.string2PointToFloat(item.moneys);
                            float remainMoney = ComputeUtils.sub(itemMoney, inputMoney);
                            // Unlike mode 1, no check for a negative result is made here.
                            item.modify_money = remainMoney + "";
                            item.memo =  memo + "   优惠" + inputMoney + "元";
                            item.dis_id = 1;
                            tempList.add(mAcitviyt.mOperateDatas.get(i));
                            // Only the first cost-6 item per bill is changed, so each bill is
                            // added to the list at most once.
                            break;
                        }
                    }
                }
            }
        }

        mAdapter.setData(tempList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the destroyed views are no longer referenced.
        ButterKnife.reset(this);
    }

    /**
     * 获取费用项目
     */
    private void getBaseCost() {
        HomeNetApi.get().getHouseCostitem("", 0, mAcitviyt.mHouseId, "1", "1,3", new DialogNetCallBack<HouseCostItemBean>() {
            @Override
            public void requestSuccess(HouseCostItemBean result) {
                // On success the list contents are swapped for `result.data`; on any other result
                // `mCostDatas` keeps what it had.
                if (isRequestNetSuccess(result)) {
                    mCostDatas.clear();
                    mCostDatas.addAll(result.data);
                }
            }
        });


    }
}
