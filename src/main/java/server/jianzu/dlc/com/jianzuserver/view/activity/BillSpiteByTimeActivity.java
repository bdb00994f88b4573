/*
 * Splits one house bill into two by date. getHouseBill loads the bills into mOperateDatas, and the
 * month dialog picks one by index into position. The date picker then takes a split day that lies
 * after the bill's begin date and before its end date according to CalendarUtils.getGapCount.
 * checkBillMultiple divides each detail item's payable amount by the days on each side of that
 * split. The two resulting bills are kept in mSelectBill under position and shown through
 * mAdapter, so picking the same bill again shows its last split.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCostBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog;

public class BillSpiteByTimeActivity extends AppActivity {
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.tv_bill_time)
    TextView mTvBillTime;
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

    private String mHouseId = "";
    /**
     * Working bill for the current choice; null until the month dialog saves a choice, and set
     * again from mOperateDatas at each split.
     */
    private ManagerBillBean mSelectBillBean = null;
    private ChooseBillMonthDialog mMonthDialog;
    private AddCostBillAdapter mAdapter;
    /**
     * Index into mOperateDatas of the chosen bill and key into mSelectBill; stays -1 until onSave
     * sets it.
     */
    private int position = -1;

    protected Dialog mDateDialog;
    //按账单位置保存分割后的账单
    public HashMap<Integer, List<ManagerBillBean>> mSelectBill = new HashMap<>();

    /**
     * Bills from the last successful getHouseBill; position indexes this list.
     */
    private List<ManagerBillBean> mOperateDatas = new ArrayList<>();

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bill_spite_by_time;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("分割账单");
        mMonthDialog = new ChooseBillMonthDialog(this);
        initEvent();
        initRecycler();
        getHouseBill();
    }

    @OnClick({R.id.tv_month, R.id.tv_input_money, R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        // tv_input_money holds the split date rather than an amount, so its click opens the date
        // picker.
        switch (view.getId()) {
            case R.id.tv_month:
                ChooseBillMonth();
                break;
            case R.id.tv_input_money:
                showDateDialog();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                break;
        }
    }

    private void initRecycler() {
        mAdapter = new AddCostBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    private void ChooseBillMonth() {
        // Single mode is set before showing so onSave can read just the first chosen index; with
        // no bills loaded a prompt is shown instead.
        if (mOperateDatas != null && mOperateDatas.size() > 0) {
            mMonthDialog.setNewDatas(mOperateDatas);
            mMonthDialog.setSingle(true);
            mMonthDialog.show();
        } else {
            showTxt("未获取到账单");
        }
    }

    private void initEvent() {
        mMonthDialog.setDialogOnListener(new ChooseBillMonthDialog.DialogOnListener() {
            @Override
            public void onSave(List<Integer> data, String name) {
                mTvMonth.setText(name);
                // Only the first index is used, matching the single-choice mode set in
                // ChooseBillMonth.
                position = data.get(0);
                try {
                    mSelectBillBean = CloneUtil.clone(mOperateDatas.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTvBillTime.setText(mSelectBillBean.begin_date + "至" + mSelectBillBean.end_date);
                List<ManagerBillBean> templeList = new ArrayList<>();
                // A bill split earlier shows its two parts from mSelectBill; otherwise the unsplit
                // bill from mOperateDatas is listed alone.
                if (mSelectBill.get(position) != null) {
                    templeList.addAll(mSelectBill.get(position));
                } else {
                    templeList.add(mOperateDatas.get(position));
                }
                mAdapter.setData(templeList);
            }
        });
    }

    private void showDateDialog() {
        List<Integer> date = DateUtil.getDateForString(CalendarUtils.getCurrentDay());
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);
                // Zero-pads month and day below 10, so month 3 and day 7 become 03 and 07 in the
                // year-month-day string joined by '-'.
                String time = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]);
                // Rejects the date unless a bill is chosen and getGapCount is positive both from
                // begin_date to it and from it to end_date, keeping the split point between the
                // bill's two ends.
                if (mSelectBillBean == null || CalendarUtils.getGapCount(mSelectBillBean.begin_date, time) <= 0) {
                    showTxt("分割时间有误");
                } else if (CalendarUtils.getGapCount(time, mSelectBillBean.end_date) <= 0) {
                    showTxt("分割时间有误");
                } else {
                    // The accepted date is kept as mTvInputMoney's text, which checkBillMultiple
                    // reads back as the split date.
                    mTvInputMoney.setText(time);
                    checkBillMultiple();
                }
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
     * Rebuilds the split for the bill at position. The front bill runs from begin_date to the
     * split date and the remainder from the next day to end_date, and each detail item is divided
     * between them by day count.
     */
    private void checkBillMultiple() {
        String selectedDate = mTvInputMoney.getText().toString();
        try {
            // Starts each split from the bill at position in mOperateDatas, so choosing another
            // date recomputes from that bill.
            mSelectBillBean = CloneUtil.clone(mOperateDatas.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a 30-day bill the gap is 29, so dayNums is 30; a split on its 10th day gives
        // dayFront 10.
        int dayNums = CalendarUtils.getGapCount(mSelectBillBean.begin_date, mSelectBillBean.end_date) + 1;//今天包括,和时差是两回事
        int dayFront = CalendarUtils.getGapCount(mSelectBillBean.begin_date, selectedDate) + 1;

        if (mSelectBillBean != null) {
            ManagerBillBean billFornt = null;//带插入账单实体
            ManagerBillBean billRemain = null;//剩余账单
            try {
                billFornt = CloneUtil.clone(mSelectBillBean);
                billRemain = CloneUtil.clone(mSelectBillBean);
                // Both bills start with empty detail lists, and the loop below adds each item's
                // share to them.
                billFornt.detail.clear();
                billRemain.detail.clear();
                billFornt.end_date = selectedDate;
                // The remainder begins the day after the split date, so the split day itself
                // belongs to the front bill.
                billRemain.begin_date = CalendarUtils.getAddDay(selectedDate, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //时间处理的账单的处理
            for (BillItemBean3 item : mSelectBillBean.detail) {
                // moneys is the listed amount and modify_money the amount to pay; their difference
                // is the discount.
                float oldMoney = ComputeUtils.string2PointToFloat(item.moneys);
                float money = ComputeUtils.string2PointToFloat(item.modify_money);
                float discount = ComputeUtils.sub(oldMoney, money);//优惠金额
                // Only the payable amount is prorated. With modify_money 90 over 30 days the daily
                // share is 3, so 10 front days give 30 and the remainder gets 60.
                float moneyFront = ComputeUtils.mul(dayFront, ComputeUtils.div(money, dayNums, 2));//先求出实际支付
                float moneyRemain = ComputeUtils.sub(money, moneyFront);
                try {
                    //保证除不尽的舍入误差归于新的账单
                    item.modify_money = moneyFront + "";
                    // The whole discount stays with the front item. With moneys 120 and
                    // modify_money 90 the discount is 30, so the front moneys becomes 30 + 30 = 60
                    // and dis_id is set to 1. The remainder's moneys equals its payable 60,
                    // keeping the total at 120.
                    if (discount <= 0) {
                        item.moneys = moneyFront + "";
                    } else {
                        item.dis_id = 1;
                        item.moneys = ComputeUtils.add(moneyFront, discount) + "";
                    }

                    // The remainder item is built from item through CloneUtil.clone after item was
                    // adjusted, then gets moneyRemain for both amounts and an empty memo.
                    BillItemBean3 billItemBean = CloneUtil.clone(item);
                    billItemBean.moneys = moneyRemain + "";
                    billItemBean.modify_money = moneyRemain + "";
                    billItemBean.memo = "";

                    // The adjusted item itself goes into the front bill.
                    billFornt.detail.add(item);
                    billRemain.detail.add(billItemBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<ManagerBillBean> templeList = new ArrayList<>();
            templeList.add(billFornt);
            templeList.add(billRemain);
            // Stores the pair under position, replacing any earlier split of the same bill.
            mSelectBill.put(position, templeList);
            mAdapter.setData(templeList);
        }
    }

    private void getHouseBill() {
        ApplicationNetApi.get().getHouseBill(mHouseId, 0, new DialogNetCallBack<HttpListResult<ManagerBillBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ManagerBillBean> result) {
                // On success the fetched bills replace mOperateDatas, and the month text,
                // split-date text and shown list are cleared.
                if (isRequestNetSuccess(result)) {
                    mOperateDatas = result.getData();
                    mTvMonth.setText(null);
                    mTvInputMoney.setText(null);
                    mAdapter.setData(new ArrayList<ManagerBillBean>());
                }
            }
        });
    }
}
