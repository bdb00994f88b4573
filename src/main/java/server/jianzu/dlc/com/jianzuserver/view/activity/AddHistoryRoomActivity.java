/*
 * Screen for entering a past lease contract. The user picks a start date, a term and a bill start
 * date, can choose a fixed monthly rent day, and marks whether the deposit was received. initDate
 * recomputes the bill dates and the range sent to the server whenever the start, the term or the
 * fixed day changes. beginData holds the chosen start as year, month and day, and the bill picker
 * and initDate only work after it is filled. Submitting runs newTrans, then addNewProtrans, which
 * validates the input and posts it to api/create_protrans.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.UrlBase2;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * des:录入历史合约页面
 */

public class AddHistoryRoomActivity extends AppActivity {


    @InjectView(R.id.tv_check_time)
    TextView mTvCheckTime;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.et_time)
    EditText mEtTime;
    @InjectView(R.id.tv_end_date)
    TextView mTvEndDate;
    @InjectView(R.id.tv_bill_check_time)
    TextView mTvBillCheckTime;
    @InjectView(R.id.btn_bill_set)
    Button mBtnBillSet;
    @InjectView(R.id.et_time_space)
    EditText mEtTimeSpace;
    @InjectView(R.id.tv_time_zz)
    TextView mTvTimeZz;
    @InjectView(R.id.et_money)
    EditText mEtMoney;
    @InjectView(R.id.rb_yes)
    RadioButton mRbYes;
    @InjectView(R.id.rb_no)
    RadioButton mRbNo;
    @InjectView(R.id.rg_deposit)
    RadioGroup mRgDeposit;
    @InjectView(R.id.weishou_ly)
    LinearLayout mWeishouLy;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    @InjectView(R.id.cb_check)
    CheckBox mCbCheck;
    @InjectView(R.id.dp_date)
    DropPopView mDpDate;

    /**
     * Labels for the fixed-day dropdown, filled in initDoopView.
     */
    private List<String> dateList;
    private String house_id;
    /**
     * Contract template read from the intent. getPay() sets the bill period length and the divisor
     * for the bill-date check, and getCost_moneys() gives the rent.
     */
    private FrontMoney frontMoney;
    private String user_id;
    /**
     * The chosen start date as year, month and day. It stays empty until the start picker accepts
     * a date, and every index access below depends on it being filled.
     */
    private List<Integer> beginData = new ArrayList<>();
    private Dialog dateDialog;
    /**
     * Tells the shared date-picker callback which field the picked date belongs to. It is set just
     * before each dialog opens.
     */
    private int inputType = -1;//1选起租日   2：账单日
    /**
     * -1 means the deposit question is unanswered, and addNewProtrans refuses to submit in that
     * state. It is 1 for yes and 0 for no.
     */
    private int isDeposit = -1;
    private boolean isFisxDate = false;
    private ChooseDialog mChooseDialog;
    /**
     * The fixed rent day, from 1 to 28. Unchecking the box does not reset it, so its last value is
     * still sent as fixday with isfixday 0.
     */
    private int mFisxDate = 1;
    /**
     * Start and end of the range sent as begin_date and end_date. They stay empty until initDate
     * runs with a chosen start.
     */
    private String beginDate = "", endDate = "";


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_history_room;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_add_new_room);
        mBtnIncludeMiddle.setText(R.string.btn_next);

        initEvent();
        initDoopView();
        house_id = getIntent().getStringExtra("house_id");
        user_id = getIntent().getStringExtra("user_id");
        frontMoney = (FrontMoney) getIntent().getSerializableExtra("frontMoney");
        mChooseDialog = new ChooseDialog(this);
        mEtTimeSpace.setText(frontMoney.getPay() + "");
        mEtMoney.setText("¥" + frontMoney.getCost_moneys());
    }

    @OnClick({R.id.btn_search, R.id.btn_bill_set, R.id.btn_include_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                inputType = 1;
                // The start picker opens on today with day selection enabled. The callback later
                // rejects any date that is not before today.
                showDateDialog(DateUtil.getDateForString(CalendarUtils.getCurrentDay()), true);
                break;
            case R.id.btn_bill_set:
                inputType = 2;

                // The bill picker needs a start date to open on. With the fixed day set, it opens
                // on the fixed day of the start month, with day selection disabled.
                if (beginData == null || beginData.size() <= 0) {
                    showTxt("请先选择合约生效期");
                } else {
                    List<Integer> billData = new ArrayList<>(beginData);
                    if (isFisxDate) {
                        // Only the copy gets the fixed day, so beginData keeps the start day.
                        billData.set(2, mFisxDate);
                    }
                    showDateDialog(billData, false);
                }
                break;
            case R.id.btn_include_middle:
                // Fixed-day billing asks for confirmation first, and newTrans runs only when the
                // user accepts.
                if (isFisxDate) {
                    mChooseDialog.setTexValue("按固定日收租无法使用自动续租功能，是否继续？").show(new ChooseDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            newTrans();
                        }
                    });
                } else {
                    newTrans();
                }

                break;
        }
    }

    private void initDoopView() {
        dateList = new ArrayList<>();
        // Offers days 1 to 28 only, so a fixed day exists in every month.
        for (int i = 1; i < 29; i++) {
            dateList.add(i + "日");
        }
        mDpDate.setEnble(false);
        mDpDate.initPopDatas(dateList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // The label is the number plus the suffix character. Stripping the suffix
                        // leaves digits for parseInt, so "15日" becomes 15.
                        String dateStr = (String) value;
                        mDpDate.setDropTitle(dateStr);
                        dateStr = dateStr.replace("日", "");
                        mFisxDate = Integer.parseInt(dateStr);
                        initDate();
                    }
                })
                .build();
    }

    /**
     * Does nothing until a start date exists. An empty term counts as 0, so endDate equals the
     * bill start.
     */
    private void initDate() {
        if (beginData != null && beginData.size() > 0) {
            String rentTime = mEtTime.getText().toString();
            int count=0;
            if (rentTime != null&&!TextUtils.isEmpty(rentTime)) {
                count = Integer.parseInt(rentTime);
            }

            // Builds a yyyy-MM-dd string, padding one-digit parts with a zero, so month 3 becomes
            // "03" and day 12 stays "12".
            String time = beginData.get(0) + "-" + ((beginData.get(1) > 9) ? beginData.get(1) : ("0" + String.valueOf(beginData.get(1)))) + "-" + ((beginData.get(2) > 9) ? beginData.get(2) : ("0" + String.valueOf(beginData.get(2))));
            if (isFisxDate) {
                // With start day 10 and fixed day 15, billing starts on the 15th of the same
                // month. With start day 20 and fixed day 5, the 5th of that month is already past,
                // so getAddTime moves it forward by 1.
                if (mFisxDate >= beginData.get(2)) {//不需要跨月
                    time = beginData.get(0) + "-" + ((beginData.get(1) > 9) ? beginData.get(1) : ("0" + String.valueOf(beginData.get(1)))) + "-" + ((mFisxDate > 9) ? mFisxDate : ("0" + mFisxDate));
                } else {//需要跨月
                    time = CalendarUtils.getAddTime(beginData.get(0) + "-" + ((beginData.get(1) > 9) ? beginData.get(1) : ("0" + String.valueOf(beginData.get(1)))) + "-" + ((mFisxDate > 9) ? mFisxDate : ("0" + mFisxDate)), 1);
                }
            }
            mTvBillCheckTime.setText(time);
            // The bill period ends one day before the bill start advanced by getPay() periods.
            String endDay = CalendarUtils.getAddDay(CalendarUtils.getAddTime(time, frontMoney.getPay()), -1);
            mTvTimeZz.setText(endDay);
            beginDate=time;

            endDate=CalendarUtils.getAddTime(time, count);
        }
    }

    private void newTrans() {
        String checkTime = mTvCheckTime.getText().toString();
        String daoqiTime = mTvEndDate.getText().toString();
        String zuqiTime = mEtTime.getText().toString();
        if (TextUtils.isEmpty(checkTime) || TextUtils.isEmpty(daoqiTime) || TextUtils.isEmpty(zuqiTime)) {
            showTxt("请仔细填好时间");
        } else {
            // Rejects a start date for which getGapCount from it to today is negative.
            int count = CalendarUtils.getGapCount(checkTime, CalendarUtils.getCurrentDay());
            if (count < 0) {
                showTxt("历史合约起租期必须小于当前日期");
            } else {
                addNewProtrans();
            }
        }
    }

    private void initEvent() {
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the box resets the fixed day to 1 and enables the dropdown. Either way
                // the dates are recomputed.
                if (b) {
                    isFisxDate = true;
                    mDpDate.setEnble(true);
                    mDpDate.setDropTitle("1日");
                    mFisxDate = 1;
                } else {
                    isFisxDate = false;
                    mDpDate.setEnble(false);
                }
                initDate();
            }
        });
        mRgDeposit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                LogPlus.e(i + "");
                // Ids other than the two buttons leave isDeposit unchanged.
                switch (i) {
                    case R.id.rb_yes:
                        isDeposit = 1;
                        break;
                    case R.id.rb_no:
                        isDeposit = 0;
                        break;
                }
            }
        });
        mEtTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String input = String.valueOf(charSequence);
                // A cleared field counts as a term of 0. Any other text must be digits for
                // parseInt.
                if ("".equals(input)) {
                    input = "0";
                }
                int time = Integer.parseInt(String.valueOf(input));
                // The end date shown is the start advanced by the term, minus one day. initDate
                // then refreshes the bill and submit dates from the same term.
                String endDay = CalendarUtils.getAddDay(CalendarUtils.getAddTime(mTvCheckTime.getText().toString(), time), -1);
                mTvEndDate.setText(endDay);
                initDate();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each of year, month and day is reduced by one before it is handed to the picker. enble is
     * passed to setDayEnabled.
     */
    private void showDateDialog(List<Integer> date, boolean enble) {
        LogPlus.e("原始的 == " + String.valueOf(date.get(0)) + " " + String.valueOf(date.get(1)) + " " + String.valueOf(date.get(2)));
        LogPlus.e("beginSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));

        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);

                String time = dates[0] + "-" + ((dates[1] > 9) ? dates[1] : ("0" + dates[1])) + "-" + ((dates[2] > 9) ? dates[2] : ("0" + dates[2]));

                if (inputType == 1) {
                    // The start must be before today. A getGapCount from today to the picked date
                    // of zero or more is refused.
                    int count = CalendarUtils.getGapCount(CalendarUtils.getCurrentDay(), time);
                    if (count >= 0) {
                        showTxt("历史合约的合约生效日不能大于等于当前日期");
                    } else {
                        // A new start replaces the old one and clears the end date and the term,
                        // so they are recomputed from the new start once a term is typed.
                        beginData.clear();
                        beginData.add(dates[0]);
                        beginData.add(dates[1]);
                        beginData.add(dates[2]);
                        mTvCheckTime.setText(time);
                        mTvEndDate.setText("");
                        mEtTime.setText("");
                        mEtTime.setEnabled(true);
                        initDate();
                    }
                } else if (inputType == 2) {//账单日
                    // A manual bill date changes only the bill display and its period end.
                    // beginDate and endDate keep the values initDate last set.
                    mTvBillCheckTime.setText(time);
                    String endDay = CalendarUtils.getAddDay(CalendarUtils.getAddTime(mTvBillCheckTime.getText().toString(), frontMoney.getPay()), -1);
                    mTvTimeZz.setText(endDay);
                }

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1)
                .setDayEnabled(enble);
        LogPlus.e("setSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));


        dateDialog = builder.create();
        dateDialog.show();
    }

    private void addNewProtrans() {
        String billCheckTime = mTvBillCheckTime.getText().toString();
        // The bill start may not come before the start date.
        int count = CalendarUtils.getGapCount(mTvCheckTime.getText().toString(), billCheckTime);
        if (count < 0) {
            showTxt("账单起止日必须大于等于起租日期");
            return;
        }
        String leasMoneys;//租金
        if (mEtMoney.getText().toString() == null) {
            leasMoneys = "0";
        } else {
            leasMoneys = mEtMoney.getText().toString().replace("¥", "");
        }
        int pay;
        // A period of 0 is treated as 1, so the modulo below never divides by zero.
        if (frontMoney.getPay() == 0) {
            pay = 1;
        } else {
            pay = frontMoney.getPay();
        }
        int monthSpace = CalendarUtils.getMonthSpace(mTvCheckTime.getText().toString(), billCheckTime);
        // The bill start must fall a whole number of periods after the start. With a period of 3,
        // a gap of 6 months passes and a gap of 4 is rejected.
        int remainder = monthSpace % pay;
        if (remainder != 0) {

            showTxt("账单起止日有误");
            return;
        }
        if (isDeposit == -1) {
            showTxt("请选择是否已收租赁保证金");
            return;
        }
        // The outside_* dates come straight from the start and the term, while begin_date and
        // end_date come from initDate and can differ when a fixed day moves the start.
        String oEndDate = CalendarUtils.getAddTime(mTvCheckTime.getText().toString(), Integer.parseInt(mEtTime.getText().toString()));
        String bEndDate = CalendarUtils.getAddTime(mTvBillCheckTime.getText().toString(), 1);

        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("house_id", house_id);
        urlParm.put("user_id", user_id);
        urlParm.put("begin_date", beginDate);
        urlParm.put("end_date", endDate);
        urlParm.put("renting_time", mEtTime.getText().toString());

        urlParm.put("bill_begindate", mTvBillCheckTime.getText().toString());
        urlParm.put("bill_endate", bEndDate);

        urlParm.put("lease_moneys", leasMoneys);

        urlParm.put("ispay", isDeposit);
        urlParm.put("outside_begindate", mTvCheckTime.getText().toString());
        urlParm.put("outside_enddate", oEndDate);
        urlParm.put("fixday", mFisxDate);
        urlParm.put("isfixday", isFisxDate ? 1 : 0);
        mApiImp.httpPost("api/create_protrans", urlParm, new DialogNetCallBack<UrlBase2>() {
            @Override
            public void requestSuccess(UrlBase2 result) {

                // Only code "1" counts as success. The returned data is passed to the contract
                // detail screen as its first value, and this screen closes.
                if (result.getCode().equals("1")) {
                    ContractDetailNewActivity.actionActivity(AddHistoryRoomActivity.this, result.getData() + "", "");
                    finish();
                } else {
                    showTxt("修改失败:" + result.getMsg());
                    LogPlus.e("room3测试-----code:" + result.getCode() + "message: " + result.getMsg());
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 from request 100 is passed up to this screen's caller, and this screen
        // closes.
        if (requestCode == 100 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

}
