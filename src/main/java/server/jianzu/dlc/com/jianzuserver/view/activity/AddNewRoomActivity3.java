/*
 * Screen for making a room's rental bills: the user picks a lease term, a billing mode and a day,
 * asks the server for bills, may adjust them, then submits a transaction and moves to contract
 * collection. Two flows share the code. With a ReletValueBean extra the term comes from that bean
 * and makingBills1 runs at once. Otherwise the house_id and user_id extras are used and the term
 * comes from the time picker. The bill rows live in mAdapter, mItemBean1 and isAdjusted record
 * whether bills exist and were edited, and trance_id carries the id returned by the collection
 * screen into the next submit.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.taldavel.libsly.utils.ScreenUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean1;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.UrlBase2;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowFristBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.TimePickerContractDialog;

public class AddNewRoomActivity3 extends AppActivity {

    @InjectView(R.id.tv_check_time)
    TextView mTvCheckTime;
    @InjectView(R.id.dp_bill_type)
    DropPopView mDpBillType;
    @InjectView(R.id.dp_date)
    DropPopView mDpDate;
    @InjectView(R.id.tv_create_bill)
    TextView mTvCreateBill;
    @InjectView(R.id.tv_adjust_bill)
    TextView mTvAdjustBill;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.tv_day)
    TextView mTvDay;
    @InjectView(R.id.view_time)
    View mViewTime;

    /**
     * Reports the chosen begin and end dates through the listener that initEvent sets.
     */
    private TimePickerContractDialog mTimePickerDialog;

    private boolean isFisxDate = false;
    /**
     * Day of the month picked in mDpDate, from 1 to 28, written only by that drop-down's listener.
     */
    private int mFisxDate = 1;
    private String trance_id = "";
    /**
     * Lease start and end in epoch milliseconds as picked. A start of 0 means nothing has been
     * picked yet, which makingBills and addNewTrans check before sending.
     */
    private Long mOutStartDate = 0L;
    private Long mOutEndDate = 0L;
    /**
     * Billing start and end that addNewTrans sends as its begin and end dates; initEvent sets them
     * equal to the picked lease dates.
     */
    private Long mStartDate = 0L;
    private Long mEndDate = 0L;
    /**
     * 1 bills by calendar month and 0 from the contract start day, matching the two mDpBillType
     * entries. It starts at 1, like the drop-down's initial title.
     */
    private int mStartType = 1;
    private ShowFristBillAdapter mAdapter;
    private SureOrCancelDialog mSureOrCancelDialog;
    private List<String> dateList;
    private Dialog dateDialog;

    /**
     * Contract values for either flow. It is never null after init, which builds one holding only
     * houseId when no extra was passed.
     */
    private ReletValueBean mContractValue;
    @Override
    public void onFinishBack() {
        finish();
    }
    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_new_room3;
    }

    /**
     * Last bill set returned by the server. It stays null until a request succeeds, and the adjust
     * button refuses to open while it is null.
     */
    private BillItemBean1 mItemBean1 = null;
    private int isAdjusted = 0;//调整账单标志，0代表未调整，1代表已调整

    /**
     * init reads the bean back under the same "bean" key. Without it, init falls back to the
     * house_id and user_id extras.
     */
    public static Intent newIntent(Activity fromActivity, ReletValueBean bean) {
        Intent intent = new Intent(fromActivity, AddNewRoomActivity3.class);
        intent.putExtra("bean", bean);
        return intent;
    }
    private HashMap<Integer, BillItemBean3> mDiscount = new HashMap<>();
    private String user_id;
    private String house_id;
    private FrontMoney frontMoney;

    /**
     * Order matters here. The picker is created before initEvent sets its listener. The adapter is
     * created before makingBills1, whose callback fills it. Without a "bean" extra (the old
     * check-in flow, which passes house_id and user_id) the term is picked on this screen, so no
     * bill is made up front.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_add_new_room);
        mBtnIncludeMiddle.setText(R.string.btn_next);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mTimePickerDialog = new TimePickerContractDialog(this, TimePickerView.Type.ALL);
        // Read before makingBills1 runs at the end of init, which sends this bean's houseId,
        // dates, day and startType.
        mContractValue = (ReletValueBean) getIntent().getSerializableExtra("bean");
        initEvent();
        initRecycle();

        // house_id also picks the submit path later: newTrans calls addNewTrans whenever this
        // extra is non-null.
        house_id = getIntent().getStringExtra("house_id");
        LogPlus.e("house_id -->" + house_id);
        user_id = getIntent().getStringExtra("user_id");
        frontMoney = (FrontMoney) getIntent().getSerializableExtra("frontMoney");
        initDoopView();
        if (mContractValue == null) {
            mContractValue = new ReletValueBean();
            mContractValue.houseId = house_id;
        } else {
            makingBills1();
        }
    }

    /**
     * Two ids open the same picker. Creating bills sends a request, adjusting needs mItemBean1,
     * and the middle button submits. Request code 100 brings adjusted bills back to
     * onActivityResult.
     */
    @OnClick({R.id.tv_check_time, R.id.tv_create_bill, R.id.tv_adjust_bill, R.id.view_time, R.id.btn_include_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_time:
            case R.id.view_time:
                mTimePickerDialog.show();
                break;
            case R.id.tv_create_bill:
                makingBills();
                break;
            case R.id.tv_adjust_bill:
                if (mItemBean1 == null) {
                    showTxt("请先制作账单");
                } else {
                    // A new adjustment always starts from mItemBean1, the server's bills, not from
                    // the adjusted rows now in the adapter, so earlier changes are lost; the
                    // dialog asks before going on.
                    if (isAdjusted == 1) {
                        mSureOrCancelDialog.setTexTitle("温馨提示")
                                .setTexValue("重新调整账单会作废之前的调整\n是否继续?")
                                .setLeftTextValue("继续")
                                .setRightTextValue("取消")
                                .show(new SureOrCancelDialog.OnSureListener() {
                                    @Override
                                    public void onLeftItem() {
                                        // onLeftItem opens the adjustment screen, and onRightItem
                                        // does nothing.
                                        startActivityForResult(AdjustmentAmountActivity.newIntent(AddNewRoomActivity3.this, mItemBean1, mContractValue.houseId), 100);
                                    }

                                    @Override
                                    public void onRightItem() {

                                    }
                                });
                    } else {
                        startActivityForResult(AdjustmentAmountActivity.newIntent(AddNewRoomActivity3.this, mItemBean1, mContractValue.houseId), 100);
                    }
                }
                break;
            case R.id.btn_include_middle:
                newTrans();
                break;
        }
    }

    private void initRecycle() {
        // mAdapter holds the bill rows that both submit methods serialize to JSON as billInfo.
        mAdapter = new ShowFristBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
    }


    private void initDoopView() {

        // Offers days 1 to 28 only, since i < 29 stops before 29. Each offered day therefore
        // exists in every month, February included.
        dateList = new ArrayList<>();
        for (int i = 1; i < 29; i++) {
            dateList.add(i + "日");
        }
        mDpDate.initPopDatas(dateList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String date = (String) value;
                        // Removes the suffix the loop appended so that parseInt gets digits only;
                        // the entry for 15 becomes "15", and both mFisxDate and the title get that
                        // value.
                        date = date.replace("日", "");
                        mFisxDate = Integer.parseInt(date);
                        mDpDate.setDropTitle(date);
                    }
                }).build();
        List<String> billType = new ArrayList<>();
        billType.add("按自然月");
        billType.add("按合约起始日");

        mDpBillType.initPopDatas(billType)
                .setDropTitle("按自然月")
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String date = (String) value;
                        mDpBillType.setDropTitle(date);
                        // Any other value leaves mStartType unchanged, so these two strings must
                        // stay identical to the list entries above.
                        if ("按合约起始日".equals(date)) {
                            mStartType = 0;
                        } else if ("按自然月".equals(date)) {
                            mStartType = 1;
                        }
                    }
                })
                .build();
    }


    /**
     * Makes bills from the bean's own dates, day and startType, for the flow where the caller
     * supplied the term. The token is sent only when the user's authorization flag is 1; otherwise
     * an empty string goes in its place.
     */
    private void makingBills1() {
        showWaitingDialog(false);
        UserInfo userInfo = LocalFile.getUserInfo();
        String gltoken = "";
        if (userInfo.getIs_authorization()==1) {
            gltoken = userInfo.getGltoken();
        }
        HomeNetApi.get().makingBills(mContractValue.houseId, mContractValue.startDate, mContractValue.endDate, mContractValue.day + "",
                mContractValue.startType, userInfo.getIs_authorization(), gltoken,  new DialogNetCallBack<BillItemBean1>() {
            @Override
            public void requestSuccess(BillItemBean1 result) {
                dismissWaitingDialog();
                // Only a successful result replaces the rows and mItemBean1. A fresh set resets
                // isAdjusted, since no adjustment applies to it yet.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setData(result.data);
                    mItemBean1 = result;
                    isAdjusted = 0;
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // The waiting dialog is dismissed on both success and failure.
                dismissWaitingDialog();
            }
        });
    }


    /**
     * Rejects an unpicked term (start 0) and a start later than the end, then formats both dates
     * with CalendarUtils.YMD. In the slot where makingBills1 sends the bean's day, this method
     * sends the day count shown in mTvDay, and it uses mStartType from the drop-down.
     */
    private void makingBills() {
        if (mOutStartDate == 0) {
            showTxt("请先选择时间");
        } else if (mOutStartDate > mOutEndDate) {
            showTxt("租期有误");
        } else {
            showWaitingDialog(false);
            String beginDate = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(mOutStartDate), CalendarUtils.YMD);
            String endDate = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(mOutEndDate), CalendarUtils.YMD);
            UserInfo userInfo = LocalFile.getUserInfo();
            String gltoken = "";
            if (userInfo.getIs_authorization()==1) {
                gltoken = userInfo.getGltoken();
            }
            HomeNetApi.get().makingBills(mContractValue.houseId, beginDate, endDate, mTvDay.getText().toString(),
                    mStartType, userInfo.getIs_authorization(), gltoken,   new DialogNetCallBack<BillItemBean1>() {
                @Override
                public void requestSuccess(BillItemBean1 result) {
                    dismissWaitingDialog();
                    if (isRequestNetSuccess(result)) {
                        mAdapter.setData(result.data);
                        mItemBean1 = result;
                        isAdjusted = 0;
                    }
                }

                @Override
                public void requestFail(ApiExcetion e) {
                    super.requestFail(e);
                    dismissWaitingDialog();
                }
            });
        }
    }

    private void calculationDate() {
        if (mStartType == 1) {
            if (mOutStartDate != 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(mOutStartDate);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                if (day != 1) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(Calendar.DAY_OF_MONTH, 1);
                    calendar1.add(Calendar.MONTH, 1);
                    mStartDate = calendar1.getTimeInMillis();
                }
            }
        } else {
            mStartDate = mOutStartDate;
            mEndDate = mOutEndDate;
        }
    }

    private void newTrans(){
        // A house_id extra selects addNewTrans, which uses the picked term; without that extra,
        // addNewTrans1 submits the bean's values.
        if (house_id != null) {
            addNewTrans();
        } else {
            addNewTrans1();
        }
    }

    private void initEvent() {
        // For a valid range, stores the picked dates as both the lease and billing dates and shows
        // the length that comparePrecise returns: months in mTvMonth and days in mTvDay. Those
        // texts are sent later as months and day. An end before the begin is rejected and leaves
        // the earlier values in place.
        mTimePickerDialog.setDialogOnListener(new TimePickerContractDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData, Date endDate) throws ParseException {
                if (endDate.getTime() < begindData.getTime()) {
                    showTxt("租期选择有误");
                } else {
                    mTvCheckTime.setText(DateUitl.getTime(begindData, "yyyy-MM-dd") + "至" + DateUitl.getTime(endDate, "yyyy-MM-dd"));
                    mOutStartDate = begindData.getTime();
                    mOutEndDate = endDate.getTime();
                    mStartDate = begindData.getTime();
                    mEndDate = endDate.getTime();
                    int[] arrDay = CalendarUtils.comparePrecise(begindData, endDate);
                    mTvMonth.setText(arrDay[0] + "");
                    mTvDay.setText(arrDay[1] + "");
                }
            }
        });
    }


    private void addNewTrans1() {
        // The button stays disabled while the request runs and is enabled again on success or
        // failure, so repeated taps send no second request before the reply.
        mBtnIncludeMiddle.setEnabled(false);
        showWaitingDialog(false);
        List<BillItemBean2> data = mAdapter.getDatas();
        String billInfo = GsonUtils.toJson(data);
        // The bean's start and end fill both the billing and the lease date slots, and its months
        // and day go as strings.
        HomeNetApi.get().ncreateTrans(mContractValue.houseId, mContractValue.useId + ""
                , mContractValue.startDate, mContractValue.endDate
                , mContractValue.startDate, mContractValue.endDate, mContractValue.months + ""
                , mContractValue.day + "", trance_id, billInfo, mContractValue.guard, new DialogNetCallBack<UrlBase2>() {
            @Override
            public void requestSuccess(UrlBase2 result) {
                dismissWaitingDialog();
                mBtnIncludeMiddle.setEnabled(true);
                // Only code "1" counts as success. The returned id becomes transId, and the bean
                // goes to ContractCollectionActivity under request 101.
                if ("1".equals(result.getCode())) {
                    mContractValue.transId = result.getData() + "";
                    startActivityForResult(ContractCollectionActivity.newIntent(AddNewRoomActivity3.this, mContractValue),101);
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                showTxt(e.getErrorMsg());
                mBtnIncludeMiddle.setEnabled(true);
            }
        });
    }


    /**
     * Requires a picked term but does not check that bills were made; whatever rows the adapter
     * holds go as billInfo. trance_id is empty on the first submit and, after a request 101
     * result, holds the id the collection screen returned.
     */
    private void addNewTrans() {
        if (mOutStartDate == 0) {
            showTxt("请先选择时间");
            return;
        }
        showWaitingDialog(true);
        // Formats four dates, the lease (out) pair and the billing pair; initEvent sets both pairs
        // to the same values.
        String outBeginDate = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(mOutStartDate), CalendarUtils.YMD);
        String outEndDate = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(mOutEndDate), CalendarUtils.YMD);
        String beginDate = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(mStartDate), CalendarUtils.YMD);
        String endDate = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(mEndDate), CalendarUtils.YMD);
        String months = mTvMonth.getText().toString();
        String day = mTvDay.getText().toString();
        List<BillItemBean2> data = mAdapter.getDatas();
        String billInfo = GsonUtils.toJson(data);
        HomeNetApi.get().ncreateTrans(house_id, user_id, beginDate, endDate, outBeginDate, outEndDate, months, day, trance_id, billInfo, mContractValue.guard, new DialogNetCallBack<UrlBase2>() {
            @Override
            public void requestSuccess(UrlBase2 result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // The server's data is passed on as the transaction id, with house_id and 0,
                    // and request 101 routes the result back here.
                    startActivityForResult(ContractCollection.newIntent(AddNewRoomActivity3.this, result.getData() + "", house_id, 0), 101);
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                showTxt(e.getErrorMsg());
            }
        });
    }

    public void contractPayment(String trainsId) {
        UserInfo mUserBean = LocalFile.getUserInfo();
        // Uses au_id when isManager() is true and the user's own id otherwise. On success it shows
        // a message and finishes the screen.
        int id = isManager() ? mUserBean.getAu_id() : mUserBean.getId();
        ApplicationNetApi.get().contractPayment(trainsId, "0", "", "", "", id, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("合约生成成功");
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the return from contract collection and 100 the return from adjustment.
        if (requestCode == 101) {
            if (data != null) {
                // Kept in trance_id so the next submit sends it back.
                trance_id = data.getStringExtra("data");
            }
        } else if (requestCode == 100) {
            if (data != null) {

                BillItemBean1 bean = (BillItemBean1) data.getSerializableExtra("bean");
                // Marks the bills as adjusted whenever data is returned, even when the bean inside
                // is missing. The adapter shows the adjusted rows, while mItemBean1 keeps the
                // server's original bills.
                isAdjusted = 1;
                if (bean != null) {
                    mAdapter.setData(bean.data);
                }
            }
        }
    }

    public void showSettingPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_create_contract, null);
        TextView mTvCreate = (TextView) popView.findViewById(R.id.tv_create);
        PopupWindow popWindow = new PopupWindow(this);
        popWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(popView);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//要为popwindow设置一个背景才有效
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(true);//进入popupwindow时，焦点会自动进入popupWindow
        // Measures the unattached content with UNSPECIFIED specs to get its natural width before
        // showing it.
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Offsets the popup from the toolbar so its right edge sits 12 px from the screen edge: a
        // 1080 px screen and 300 px content give x = 1080 - 300 - 12 = 768.
        int xOffos = ScreenUtils.getScreenWidth(this) - popView.getMeasuredWidth() - 12;
        popWindow.showAsDropDown(getToolbar(), xOffos, 0);
        mTvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same house, user and front money on to the history screen, then
                // finishes this one right after starting it.
                Intent intent = new Intent(AddNewRoomActivity3.this, AddHistoryRoomActivity.class);
                intent.putExtra("house_id", house_id);
                intent.putExtra("user_id", user_id);
                intent.putExtra("frontMoney", frontMoney);
                startActivityForResult(intent, 100);
                finish();
            }
        });
    }
}
