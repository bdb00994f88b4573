/*
 * Splits either the deposit bill or one monthly bill of the hosting AdjustmentAmountActivity into
 * two parts and shows the parts in a list. The user picks a bill type from a drop-down, which sets
 * mPreferentialMode. Type 1 (deposit) takes an amount from an input dialog. Type 2 (monthly bill)
 * takes a bill from a month dialog and then a split date from a date picker. Both paths end in
 * checkBillMultiple, which clones the activity's bills, divides their cost items and stores each
 * result in mSelectBill. Choosing the same bill again shows the stored split instead of the
 * original.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.AdjustmentAmountActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.InputMoneyDialog;

public class BillSpiteFragment extends BaseFragment {

    @InjectView(R.id.dp_discount)
    DropPopView mDpDiscount;
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.month_ly)
    LinearLayout mMonthLy;
    @InjectView(R.id.dp_free_spit)
    DropPopView mDpFreeSpit;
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
    @InjectView(R.id.tv_bill_time)
    TextView mTvBillTime;
    @InjectView(R.id.bill_time_ly)
    LinearLayout mBillTimeLy;
    private ShowContractBillAdapter mAdapter;
    private AdjustmentAmountActivity mAcitviyt;
    /**
     * Holds the code of the chosen bill type: 1 for deposit, 2 for monthly bill, and -1 while
     * nothing is chosen.
     */
    private int mPreferentialMode = -1;
    private ChooseBillMonthDialog mMonthDialog;
    private InputMoneyDialog mInputMoneyDialog;
    private BillItemBean2 mDespoitBean = null; //押金信息
    private BillItemBean2 mSelectBillBean = null; //选择的月账单信息
    /**
     * Index into the activity's mOperateDatas of the monthly bill picked in the month dialog; it
     * stays -1 until a pick is made.
     */
    private int position = -1;
    /**
     * Maps a bill to its last computed split. The deposit split is stored under key 0 and a
     * monthly split under its position.
     */
    public HashMap<Integer, List<BillItemBean2>> mSelectBill = new HashMap<>(); //给你那个所有的选择都存起来
    protected Dialog mDateDialog;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_bill_spite;
    }

    @Override
    public void init(View rootView) {
        // The views must be injected before the helpers below touch them. initEvent needs
        // mMonthDialog, so the dialogs are created first.
        ButterKnife.inject(this, rootView);
        mAcitviyt = (AdjustmentAmountActivity) getActivity();
        mMonthDialog = new ChooseBillMonthDialog(getActivity());
        mInputMoneyDialog = new InputMoneyDialog(getActivity());
        initEvent();
        initRecycler();
        initDropView();
    }

    /**
     * 恢复初始化视图状态
     */
    public void restoreView() {
        mDpDiscount.setDropTitle("");
        mSelectBill.clear();
        mBillTimeLy.setVisibility(View.GONE);
        mSplitLy.setVisibility(View.GONE);
        mTvMoney.setText(null);
        mTvMonth.setText(null);
        mTvInputMoney.setText("");
        mTvMonth.setEnabled(true);
        mAdapter.setData(new ArrayList<BillItemBean2>());
        mPreferentialMode = -1;
        mSelectBillBean = null;
    }


    @OnClick({R.id.tv_month, R.id.tv_input_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                ChooseBillMonth();
                break;
            case R.id.tv_input_money:
                if (mPreferentialMode == 1) {
                    showInputDialog();
                } else if (mPreferentialMode == 2) {
                    if (mSelectBillBean == null) {
                        showTxt("请选择账单");
                    } else {
                        showDateDialog();
                    }
                } else {
                    showTxt("请选择账单类型");

                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initRecycler() {
        mAdapter = new ShowContractBillAdapter(getActivity());
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);
    }

    private void initDropView() {
        // The code of each DropPopBean becomes mPreferentialMode when that entry is selected.
        List<DropPopBean> discountList = new ArrayList<>();
        DropPopBean bean1 = new DropPopBean(1, "押金");
        DropPopBean bean2 = new DropPopBean(2, "月账单");
        discountList.add(bean1);
        discountList.add(bean2);
        mDpDiscount.setDropTitle("").
                initPopDatas(discountList).
                setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        DropPopBean popBean = (DropPopBean) value;
                        mDpDiscount.setDropTitle(popBean.name);
                        mPreferentialMode = popBean.code;
                        // Empties the list before initWidget refills it. Mode 2 leaves the list
                        // empty until a month is chosen.
                        mAdapter.setData(new ArrayList<BillItemBean2>());
                        initWidget();
                    }
                }).build();

        // This drop-down gets a title but no entries, and its listener does nothing.
        mDpFreeSpit.setDropTitle("租赁保证金").
                initPopDatas(new ArrayList<DropPopBean>()).
                setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                    }
                }).build();
    }

    /**
     * 优惠方式不同，及时更改视图的显示
     */
    private void initWidget() {
        // In deposit mode, the month field is fixed and disabled. The original amount is read from
        // the deposit entries.
        if (mPreferentialMode == 1) {
            mBillTimeLy.setVisibility(View.GONE);
            mSplitLy.setVisibility(View.VISIBLE);
            mTvMonth.setEnabled(false);
            mTvMonth.setText("押金账单");
            mTvType.setText(R.string.fengejiner);
            mTvInputMoney.setText(null);
            mTvInputMoney.setHint(R.string.qingshurfengejiner);
            List<BillItemBean2> templeList = new ArrayList<>();
            // Gathers every bill whose number is 1. mTvMoney shows the modify_money of the cost
            // item with cost_id "6", and a later matching bill overwrites an earlier one.
            for (int i = 0; i < mAcitviyt.mOperateDatas.size(); i++) {
                if (mAcitviyt.mOperateDatas.get(i).number == 1) {
                    //拿到押金的金额
                    for (BillItemBean3 item : mAcitviyt.mOperateDatas.get(i).moneys) {
                        if ("6".equals(item.cost_id)) {
                            mTvMoney.setText(item.modify_money);
                            break;
                        }
                    }
                    templeList.add(mAcitviyt.mOperateDatas.get(i));
                }
            }
            //初始化适配器
            if (mSelectBill.get(0) != null) {
                mAdapter.setData(mSelectBill.get(0));
            } else {
                mAdapter.setData(templeList);
            }

        } else {
            // Any mode other than 1 shows the month and date widgets and clears the earlier
            // inputs.
            mBillTimeLy.setVisibility(View.VISIBLE);
            mSplitLy.setVisibility(View.GONE);
            mTvMonth.setEnabled(true);
            mTvMonth.setText("");
            mTvMonth.setHint(R.string.qingxuanzezhangdanyuefen);
            mTvType.setText(R.string.fengeri);
            mTvInputMoney.setText(null);
            mTvInputMoney.setHint(R.string.qingshurfengeri);
            mTvBillTime.setText("");
        }
    }

    /**
     * 选择月账单
     */
    private void ChooseBillMonth() {
        // Refuses to open the dialog when the activity has no bill data loaded.
        if (mAcitviyt.mItemBean == null || mAcitviyt.mItemBean.data == null || mAcitviyt.mItemBean.data.size() <= 0) {
            showTxt("未获取到数据");
            return;
        }
        mMonthDialog.setNewDatas(mAcitviyt.mOperateDatas);
        // Single selection, so onSave below reads only the first index.
        mMonthDialog.setSingle(true);
        mMonthDialog.show();
    }

    private void initEvent() {
        mMonthDialog.setDialogOnListener(new ChooseBillMonthDialog.DialogOnListener() {
            @Override
            public void onSave(List<Integer> data, String name) {
                mTvMonth.setText(name);
                // The chosen bill is cloned so the list shows a copy and the activity's entry is
                // not edited.
                position = data.get(0);
                try {
                    mSelectBillBean = CloneUtil.clone(mAcitviyt.mOperateDatas.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTvBillTime.setText(mSelectBillBean.begin_date + "至" + mSelectBillBean.end_date);
                List<BillItemBean2> templeList = new ArrayList<>();
                // If this bill was split before, the stored two-part split is shown; otherwise the
                // single original bill is shown.
                if (mSelectBill.get(position) != null) {
                    templeList.addAll(mSelectBill.get(position));
                } else {
                    templeList.add(mAcitviyt.mOperateDatas.get(position));
                }
                mAdapter.setData(templeList);
            }
        });
    }

    /**
     * 押金账单：手动添加分割金额
     */
    private void showInputDialog() {
        mInputMoneyDialog.show(new InputMoneyDialog.OnSureListener() {
            @Override
            public void onSure(String value) {
                // The split amount must be strictly less than the amount shown in mTvMoney. For
                // example, with a shown amount of 800, an input of 800 is rejected and an input of
                // 300 passes.
                float nums = Float.parseFloat(value);
                //前置条件
                if (mPreferentialMode == 1) {
                    String money = mTvMoney.getText().toString();
                    if (money.isEmpty()) {
                        showTxt("未获取到数据");
                        return;
                    }
                    float despoit = Float.parseFloat(money);
                    if (nums >= despoit) {
                        showTxt("分割金额应小于原金额");
                        return;
                    }
                }
                // Because the dialog is dismissed only after the checks pass, a rejected value
                // leaves it open for another try.
                mInputMoneyDialog.dismiss();
                mTvInputMoney.setText(value);
                checkBillMultiple();
            }
        });
    }

    /**
     * 月账单：选择分割日期
     */
    private void showDateDialog() {
        // The picker starts at today's date, with each year, month and day component passed in as
        // one less than the parsed value.
        List<Integer> date = DateUtil.getDateForString(CalendarUtils.getCurrentDay());
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);
                // Month and day below 10 get a leading zero, so year 5 3 becomes "5-05-03"-style
                // text with two-digit month and day.
                String time = dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-"
                        + (dates[2] > 9 ? dates[2] : ("0" + dates[2]));
                //判断这个时间是否是合法的？1.在账单区间内
                if (CalendarUtils.getGapCount(mSelectBillBean.begin_date, time) <= 0) {
                    showTxt("分割时间有误");
                    return;
                }
                if (CalendarUtils.getGapCount(time, mSelectBillBean.end_date) <= 0) {
                    showTxt("分割时间有误");
                    return;
                }
                mTvInputMoney.setText(time);
                checkBillMultiple();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        LogPlus.e("setSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));
        mDateDialog = builder.create();
        mDateDialog.show();
    }

    /**
     * 分割月账单或者押金
     */
    private void checkBillMultiple() {
        // Reads the split value from the input field: an amount in mode 1, or a date string in
        // mode 2.
        String str = mTvInputMoney.getText().toString();
        if (mPreferentialMode == 1) {
            //在所有账单中找出押金的清单
            for (int i = 0; i < mAcitviyt.mOperateDatas.size(); i++) {
                int number = mAcitviyt.mOperateDatas.get(i).number;
                try {
                    if (number == 1) {
                        // Works on a clone, so the activity's deposit bill keeps its original
                        // values for later splits.
                        mDespoitBean = CloneUtil.clone(mAcitviyt.mOperateDatas.get(i));
                        //开始计算,找到押金清单
                        for (BillItemBean3 item : mDespoitBean.moneys) {
                            if ("6".equals(item.cost_id)) {
                                // Example: with moneys 1000, modify_money 800 and input 300, the
                                // discount is 200. The first item becomes modify_money 300 with
                                // moneys 500 and dis_id 1. The second item gets 500 for both
                                // fields.
                                float oldDespoit = ComputeUtils.string2PointToFloat(item.moneys);
                                float despoit = ComputeUtils.string2PointToFloat(item.modify_money);
                                //原值-修改值，为优惠的金额
                                float discount = ComputeUtils.sub(oldDespoit, despoit);
                                //用户输入值
                                float money1 = ComputeUtils.string2PointToFloat(str);
                                //修改值-用户输入值，为另一份剩余的金额
                                float money = ComputeUtils.sub(despoit, money1);
                                //第一个（分割金额）不尽然享受优惠
                                item.modify_money = money1 + "";
                                if (discount <= 0) {
                                    item.moneys = money1 + "";
                                } else {
                                    item.dis_id = 1;
                                    item.moneys = ComputeUtils.add(money1, discount) + "";
                                }
                                //克隆item给第二份
                                BillItemBean3 billItemBean = CloneUtil.clone(item);
                                //剩余的为第二份
                                billItemBean.moneys = money + "";
                                billItemBean.modify_money = money + "";
                                //备注为空
                                billItemBean.memo = "";
                                // The second piece is appended to the same cloned bill, so the
                                // deposit stays one bill holding both cost items.
                                mDespoitBean.moneys.add(billItemBean);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<BillItemBean2> templeList = new ArrayList<>();
            templeList.add(mDespoitBean);
            // Key 0 is where initWidget looks for a stored deposit split.
            mSelectBill.put(0, templeList);
            mAdapter.setData(templeList);
        } else {
            try {
                // Re-cloning from the activity means every split starts from the original amounts
                // and not from an earlier split.
                mSelectBillBean = CloneUtil.clone(mAcitviyt.mOperateDatas.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both counts include the first day. If the end date is 29 days after the begin date,
            // dayNums is 30. A split date 9 days after the begin date gives dayFront 10.
            int dayNums = CalendarUtils.getGapCount(mSelectBillBean.begin_date, mSelectBillBean.end_date) + 1;
            int dayFront = CalendarUtils.getGapCount(mSelectBillBean.begin_date, str) + 1;
            if (mSelectBillBean != null) {
                //先克隆一份bean对象
                BillItemBean2 billFornt = null;
                BillItemBean2 billRemain = null;
                //分两组数据，复杂的对象必须重新new
                try {
                    // Two independent clones are made, and their cost lists are emptied to be
                    // refilled per item. The front part ends on the split date, and the remaining
                    // part starts the next day.
                    billFornt = CloneUtil.clone(mSelectBillBean);
                    billRemain = CloneUtil.clone(mSelectBillBean);
                    //删除原有清单数据
                    billFornt.moneys.clear();
                    billRemain.moneys.clear();
                    //重设值
                    billFornt.end_date = str;
                    billRemain.begin_date = CalendarUtils.getAddDay(str,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                for (BillItemBean3 item : mSelectBillBean.moneys) {

                    float oldMoney = ComputeUtils.string2PointToFloat(item.moneys);
                    float money = ComputeUtils.string2PointToFloat(item.modify_money);
                    //原值-修改值，为优惠的金额
                    float discount = ComputeUtils.sub(oldMoney, money);

                    // The front share is a per-day amount (div with 2 as its third argument) times
                    // the days before the split, and the remainder takes the rest. Example:
                    // modify_money 300 over 30 days with dayFront 10 gives 10 per day, so the
                    // front is 100 and the remainder 200. If moneys is 350, the discount of 50 is
                    // added back, so the front's moneys becomes 150.
                    float moneyFront = ComputeUtils.mul(dayFront, ComputeUtils.div(money, dayNums, 2));
                    float moneyRemain = ComputeUtils.sub(money, moneyFront);
                    try {
                        //把修改值分割一份
                        item.modify_money = moneyFront + "";
                        if (discount <= 0) {
                            item.moneys = moneyFront + "";
                        } else {
                            item.dis_id = 1;
                            item.moneys = ComputeUtils.add(moneyFront, discount) + "";
                        }

                        //克隆item给第二份,作为第二份
                        BillItemBean3 billItemBean = CloneUtil.clone(item);
                        //把修改值分割一份
                        billItemBean.moneys = moneyRemain + "";
                        billItemBean.modify_money = moneyRemain + "";
                        //把备注设为空
                        billItemBean.memo = "";
                        //添加至 billItemBean2
                        billFornt.moneys.add(item);
                        billRemain.moneys.add(billItemBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                List<BillItemBean2> templeList = new ArrayList<>();
                templeList.add(billFornt);
                templeList.add(billRemain);
                // Stored under the bill's position, so reopening the same month in the dialog
                // shows this split.
                mSelectBill.put(position, templeList);
                mAdapter.setData(templeList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The root view from BaseFragment is injected here as well as in init.
        ButterKnife.inject(this, rootView);
        return rootView;
    }
}
