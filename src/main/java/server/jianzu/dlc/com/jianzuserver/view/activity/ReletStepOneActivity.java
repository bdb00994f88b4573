/*
 * Loads a tenancy's renewal data and the house's fee items from the server, then lets the user
 * choose an end date or a fixed period, a deposit and payment pattern, a deposit amount and the
 * fee items. Next saves the fee list and opens ReletStepTwoActivity with the collected values.
 * init reads transId and houseId from the Intent, builds the dialogs, sets up the list and
 * listeners, and starts two requests; onResume reloads the fee list. reletInfo, deposit, pay,
 * depositMoney and startType are filled by callbacks and listeners and read when Next succeeds. A
 * result of 1 from step two is passed back and closes this screen.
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
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.taldavel.libsly.utils.ComputeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.DialogListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddNewRoom2Adapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddFreeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.ModifyMoneyDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/**
 * description： 续租第一步
 */
public class ReletStepOneActivity extends AppActivity {

    @InjectView(R.id.tv_name)
    TextView mTvName;
    //是否可以签约合同
    @InjectView(R.id.cb_contract)
    CheckBox mCbContract;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.tv_renter)
    TextView mTvRenter;
    @InjectView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @InjectView(R.id.tv_end_date)
    TextView mTvEndDate;
    @InjectView(R.id.rb_one)
    RadioButton mRbOne;
    @InjectView(R.id.rb_two)
    RadioButton mRbTwo;
    @InjectView(R.id.rb_three)
    RadioButton mRbThree;
    @InjectView(R.id.rb_four)
    RadioButton mRbFour;
    @InjectView(R.id.rg_group)
    RadioGroup mRgGroup;
    @InjectView(R.id.tv_zuqi)
    TextView mTvZuqi;
    @InjectView(R.id.tv_old_rent)
    TextView mTvOldRent;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_rent)
    TextView mTvRent;
    @InjectView(R.id.tv_deposit)
    TextView mTvDeposit;
    @InjectView(R.id.tv_memo)
    TextView mTvMemo;
    @InjectView(R.id.rb_left)
    RadioButton mRbLeft;
    @InjectView(R.id.rb_right)
    RadioButton mRbRight;
    @InjectView(R.id.rb_group)
    RadioGroup mRbGroup;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_add_free)
    TextView mTvAddFree;
    @InjectView(R.id.tv_next)
    TextView mTvNext;
    @InjectView(R.id.tv_card)
    TextView mTvCard;
    /**
     * Holds the fee rows shown in mRvList. A row with id 0 exists only locally, while any other id
     * is a server id, and that difference decides whether deleting the row calls the server.
     */
    private AddNewRoom2Adapter mAdapter;
    private AddFreeDialog mAddFreeDialog;
    private ModifyMoneyDialog mModifyMoneyDialog;
    private SureOrCancelDialog mSureOrCancelDialog;
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Both ids are replaced in init by whatever getStringExtra returns, which may be null, and are
     * then sent with the requests.
     */
    private String mTransId = "";
    private String mHouseId = "";
    /**
     * Stays null until getReletInfo succeeds; initView and initDeposit return early while it is
     * null.
     */
    private ReletInfoBean reletInfo;
    /**
     * Set to 1 when rb_left is checked and 0 for any other check in mRbGroup. The default of 1 is
     * what step two receives if the user never touches that group.
     */
    private int startType = 1;
    /**
     * Counts of deposit periods and pay periods, kept as strings. They come first from reletInfo
     * and later from the picker in showRentTypeDialog, and deposit must parse as an int because
     * initDeposit passes it through Integer.parseInt.
     */
    private String deposit;
    private String pay;
    private UserInfo mUserInfo;

    /**
     * The extra deposit due this time: the ComputeUtils.sub result of the deposit and
     * reletInfo.zmoneys, never below 0. It is sent to step two as difference.
     */
    private float depositMoney = 0;

    /**
     * Discount permissions from the latest fee-item response. onModifyClick uses only the entry
     * whose d_item is "5", and only to set the limit when non-"0" users edit fee 1.
     */
    private List<BillDiscountBean> mDiscountList = new ArrayList<>();
    private BillDiscountBean mDiscount = null;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_relet_step_one;
    }

    /**
     * 入口方法
     */
    public static Intent newIntent(Activity formActivity, String transId, String houseId) {
        // The extras are read back under the same two keys in init.
        Intent intent = new Intent(formActivity, ReletStepOneActivity.class);
        intent.putExtra("transId", transId);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    /**
     * initEvent calls into mTimePickerDialog right away, so the dialogs are built first. The two
     * requests start last, and their callbacks fill reletInfo and the add-fee choices later, so
     * none of that data is ready when init returns.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_add_new_room);
        mTransId = getIntent().getStringExtra("transId");
        mHouseId = getIntent().getStringExtra("houseId");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mModifyMoneyDialog = new ModifyMoneyDialog(this);
        mAddFreeDialog = new AddFreeDialog(this);
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);

        mUserInfo = LocalFile.getUserInfo();

        initRecycle();
        initEvent();

        getReletInfo();
        getBaseCost();
    }

    /**
     * Runs after init and again each time the screen returns to the front. Each run reloads
     * mDiscountList and replaces the adapter rows with the server list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHouseCostitem();
    }

    /**
     * The rent text set here is what initDeposit reads back, so it has to be written before
     * initDeposit(0) runs. deposit and pay are copied as strings so the pay-type picker can
     * overwrite them later.
     */
    private void initView() {
        if (reletInfo != null) {
            mTvName.setText(reletInfo.bhname);
            mTvPhone.setText(reletInfo.phone);
            mTvRenter.setText(reletInfo.name);
            mTvCard.setText(reletInfo.card);
            mTvPayType.setText("押" + reletInfo.deposit + "付" + reletInfo.pay);
            deposit = "" + reletInfo.deposit;
            pay = "" + reletInfo.pay;
            mTvBeginDate.setText(reletInfo.begin_date);
            mTvOldRent.setText("¥" + reletInfo.pay_nums);//往期押金
            mTvRent.setText("¥" + reletInfo.moneys);
            initDeposit(0);
        }
    }

    /**
     * A value of 0 means recompute: the deposit becomes the ComputeUtils.mul result of the rent
     * text and the deposit count. Any other value is used as the deposit directly, so entering 0
     * in the deposit dialog also triggers the recompute. The memo line then reports the past total
     * and the clamped extra amount.
     */
    private void initDeposit(float value) {
        if (reletInfo == null || deposit == null) {
            return;
        }
        // mTvRent holds "¥" followed by the amount (set in initView and onSure), so the symbol is
        // removed before parsing; for example, "¥1500" becomes "1500".
        String rent = mTvRent.getText().toString().replace("¥", "");
        float money = value;
        if (money == 0) {
            money = ComputeUtils.mul(ComputeUtils.string2PointToFloat(rent), Integer.parseInt(deposit));
        }
        mTvDeposit.setText("¥" + money);
        depositMoney = ComputeUtils.sub(money, reletInfo.zmoneys);
        if (depositMoney < 0) {
            depositMoney = 0;
        }
        mTvMemo.setText("往期累计租赁保证金" + reletInfo.zmoneys + "元，本期应增" + depositMoney + " 元");
    }

    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // Clearing the period buttons fires the group listener with no checked id when one
                // was checked, and that listener writes a 0-month span and its own end date.
                // Setting the picked date afterwards overwrites that result, so these two steps
                // must stay in this order.
                mRgGroup.clearCheck();
                mTvEndDate.setText(DateUitl.getTime(begindData, "yyyy-MM-dd"));

                // The span shown is the months in arrDay[0] and the days in arrDay[1], as returned
                // by comparePrecise for the begin text and the end text just written.
                int[] arrDay = CalendarUtils.comparePrecise(mTvBeginDate.getText().toString(), mTvEndDate.getText().toString());
                mTvZuqi.setText(arrDay[0] + "个月" + arrDay[1] + "天");
            }
        });

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rid) {
                // rb_one to rb_four map to 1, 3, 6 and 12 months. Any other id, including the
                // no-selection id sent by clearCheck, leaves month at 0. For example, rb_two gives
                // the text 3个月0天 and an end date of getAddTime with 3 months, moved by getAddDay
                // with -1.
                int month = 0;
                switch (rid) {
                    case R.id.rb_one:
                        month = 1;
                        break;
                    case R.id.rb_two:
                        month = 3;
                        break;
                    case R.id.rb_three:
                        month = 6;
                        break;
                    case R.id.rb_four:
                        month = 12;
                        break;
                }
                mTvZuqi.setText(month + "个月0天");
                String endData = CalendarUtils.getAddTime(mTvBeginDate.getText().toString(),
                        month);
                mTvEndDate.setText(CalendarUtils.getAddDay(endData, -1));
            }
        });

        mRbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rid) {
                if (R.id.rb_left == rid) {
                    startType = 1;
                } else {
                    startType = 0;
                }
            }
        });
    }

    private void initRecycle() {
        mAdapter = new AddNewRoom2Adapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mAdapter.setOnModifyClickListener(new AddNewRoom2Adapter.OnModifyClickListener() {
            @Override
            public void onModifyClick(final int position) {
                // Users whose type is "0" skip every check below, so strLine stays null and no
                // limit is passed to the dialog. For other users, fee 1 needs a discount entry
                // with d_item "5" before it can be edited.
                final CostFreeItem bean = (CostFreeItem) mAdapter.getItem(position);
                String strLine = null;//最大扣款金额显示，普通管家显示，老板管家不显示

                //普通管家
                if (!"0".equals(mUserInfo.getType())) {
                    if (TextUtils.equals("1", bean.getCost_id())) {
                        if (mDiscountList == null || mDiscountList.size() <= 0) {
                            showTxt("您暂无权限修改");
                            return;
                        }
                        mDiscount = null;
                        // The loop does not break, so if several entries have d_item "5", the last
                        // one is used.
                        for (BillDiscountBean item : mDiscountList) {
                            if (TextUtils.equals("5", item.d_item)) {
                                mDiscount = item;
                            }
                        }
                        if (mDiscount == null) {
                            showTxt("您暂无权限修改");
                            return;
                        }
                        // With type 2, the limit is computed from this fee's money and
                        // percent_line through mul and then div by 100 at scale 2. Any other type
                        // uses money_line as the limit directly.
                        if (mDiscount.type == 2) {
                            float costMoney = ComputeUtils.string2PointToFloat(bean.getMoneys());
                            float moneyLimt = ComputeUtils.div(ComputeUtils.mul(costMoney, mDiscount.percent_line), 100, 2);
                            strLine = String.valueOf(moneyLimt);
                        } else {
                            strLine = mDiscount.money_line + "";
                        }
                    } else if (!TextUtils.equals("6", bean.getCost_id())) {//只有费用项1和6可以修改
                        showTxt("您暂无权限修改");
                        return;
                    }
                }

                mModifyMoneyDialog.setTexValue(bean.getLeft(), bean.getRight()).setMoneyLine(strLine)
                        .show(new ModifyMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String money) {
                        // When the edited row is fee 1, the new amount is also copied to mTvRent
                        // and the deposit is recomputed from it, so the rent line and the deposit
                        // follow the edit.
                        mAdapter.modifyMoneys(position, money);
                        if (TextUtils.equals("1", ((CostFreeItem) mAdapter.getItem(position)).getCost_id())) {
                            mTvRent.setText("¥" + money);
                            initDeposit(0);
                        }
                    }
                });
            }

            @Override
            public void onDelete(final int position) {
                // Rows with id 0 were added locally and skip the permission check. A saved row
                // held by a non-"0" user can be deleted only if au_id equals creater, unless its
                // cost_id is 6.
                final CostFreeItem bean = (CostFreeItem) mAdapter.getItem(position);
                if (bean.getId() > 0) {
                    if (!"0".equals(mUserInfo.getType())) {
                        if (!"6".equals(bean.getCost_id())) {//其他费用只有创建者能删除
                            UserInfo userInfo = LocalFile.getUserInfo();
                            LogPlus.e("getAu_id == " + userInfo.getAu_id() + " : getCreater == " + bean.getCreater());
                            if (userInfo.getAu_id() != bean.getCreater()) {
                                showTxt("您暂无权限删除");
                                return;
                            }
                        }
                    }
                }

                mSureOrCancelDialog.setTexValue("确定删除该费用?").setLeftTextValue("确定").setRightTextValue("取消").show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        // The row is deleted only through the left button of the confirm dialog;
                        // the right button does nothing.
                        delectCost(bean.getId(), position);
                    }

                    @Override
                    public void onRightItem() {

                    }
                });
            }
        });
    }

    /**
     * These ids match the six click listeners set in inject, so every click from those views
     * arrives here.
     */
    @OnClick({R.id.tv_end_date, R.id.tv_pay_type, R.id.tv_add_free, R.id.tv_next, R.id.tv_deposit, R.id.tv_old_rent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_date:
                mTimePickerDialog.show();
                break;
            case R.id.tv_pay_type:
                showRentTypeDialog();
                break;
            case R.id.tv_add_free:
                showAddFreeDialog();
                break;
            case R.id.tv_next:
                // With the contract box unchecked, the user is warned first. The left button still
                // saves and moves on, while the right button closes the prompt without saving.
                if (!mCbContract.isChecked()) {
                    mSureOrCancelDialog.setTexValue("如需签约电子合同，请勾选\"使用电子合同\"!")
                            .setLeftTextValue("继续签约").setRightTextValue("返回修改")
                            .show(new SureOrCancelDialog.OnSureListener() {
                        @Override
                        public void onLeftItem() {
                            saveHouseCostitem();
                        }

                        @Override
                        public void onRightItem() {

                        }
                    });
                    return;
                }
                saveHouseCostitem();
                break;
            case R.id.tv_deposit:
                // The current deposit text, ¥ included, is offered for editing with no limit. The
                // confirmed value becomes the deposit through initDeposit.
                mModifyMoneyDialog.setTexValue("租赁保证金", mTvDeposit.getText().toString())
                        .setMoneyLine(null).show(new ModifyMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String money) {
                        initDeposit(ComputeUtils.string2PointToFloat(money));
                    }
                });
                break;
            case R.id.tv_old_rent:
                // The prior deposit screen opens only when reletInfo has loaded and bill_detail is
                // non-empty; otherwise a message is shown.
                if (reletInfo != null && reletInfo.bill_detail != null && reletInfo.bill_detail.size() > 0) {
                    startActivity(PriorDepositActivity.newIntent(this, mTransId));
                } else {
                    showTxt("无往期押金");
                }
                break;
        }
    }

    private void showRentTypeDialog() {
        DialogManger manger = new DialogManger(this, 5, 502);
        manger.setmListener(new DialogListener() {
            @Override
            public void onPiclerSelect(String leftV, String rightV, String thirdTv) {
                super.onPiclerSelect(leftV, rightV);
                // The picked left and right values replace deposit and pay, and the deposit is
                // then recomputed with the new deposit count.
                deposit = leftV;
                pay = rightV;
                mTvPayType.setText("押" + deposit + "付" + pay);
                initDeposit(0);
            }
        });
        manger.showDlg();
    }

    private void showAddFreeDialog() {
        mAddFreeDialog.show(new AddFreeDialog.OnSureListener() {
            @Override
            public void onSure(String etContent, CostFreeItem item) {
                // cost_id must parse as an int. A fee already in the list is rejected; otherwise
                // the item gets this house's id and id 0, which marks it as local so deleting it
                // needs no request.
                int costId = Integer.parseInt(item.getCost_id());
                if (mAdapter.isExistCost(costId)) {
                    showTxt("不能重复添加费用");
                    return;
                } else {
                    item.setHouse_id(mHouseId);
                    item.setId(0);
                    item.setMoneys(item.getMoneys());
                    mAdapter.appData(item);
                    showTxt("添加成功");
                }
            }
        });
    }

    /**
     * 获取基础数据
     */
    private void getReletInfo() {
        // Only a result that passes isRequestNetSuccess replaces reletInfo and fills the screen.
        ApplicationNetApi.get().getReletInfo(mTransId, mHouseId, new DialogNetCallBack<HttpResult<ReletInfoBean>>() {

            @Override
            public void requestSuccess(HttpResult<ReletInfoBean> result) {
                if (isRequestNetSuccess(result)) {
                    reletInfo = result.getData();
                    initView();
                }
            }
        });
    }

    /**
     * 获取房间费用项
     */
    private void getHouseCostitem() {
        // When is_authorization is 1, gltoken is sent instead of the normal token, and the flag
        // itself is sent as well. The response replaces both the discount list and all adapter
        // rows.
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        if (userInfo.getIs_authorization() == 1)
            token = userInfo.getGltoken();
        ApplicationNetApi.get().getSysCostitem(token, userInfo.getIs_authorization(), mHouseId, "", new DialogNetCallBack<HouseCostItemBean>() {

            @Override
            public void requestSuccess(HouseCostItemBean result) {
                mDiscountList = result.discount;
                mAdapter.setNewDatas(result.data);
            }
        });
    }

    /**
     * 保存费用项并进入下一步
     */
    private void saveHouseCostitem() {
        // Saving is blocked while no end date has been set by the picker or by the period buttons.
        String endDay = mTvEndDate.getText().toString();
        if (endDay == null || TextUtils.isEmpty(endDay)) {
            showTxt("请选择结束时间");
            return;
        }
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        if (userInfo.getIs_authorization() == 1) {
            token = userInfo.getGltoken();
        }
        // The whole fee list, both local and saved rows, is sent as one JSON string together with
        // the current deposit and pay counts.
        String strList = GsonUtils.toJson(mAdapter.getData());

        // Read now and kept final, so step two gets the box state as it was when saving started.
        final int isSelect = mCbContract.isChecked() ? 1 : 0;

        // Next stays disabled until either callback runs, so repeated taps cannot send the save
        // again while it is pending.
        mTvNext.setEnabled(false);
        HomeNetApi.get().saveReletHouseCostitem(token, mHouseId, deposit, pay, strList, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                mTvNext.setEnabled(true);
                if (isRequestNetSuccess(result)) {
                    // Step two receives the period, start type, extra deposit and contract choice,
                    // and reads the renter from reletInfo. Request code 100 is the one handled in
                    // onActivityResult.
                    ReletValueBean bean = new ReletValueBean();
                    bean.transId = mTransId;
                    bean.houseId = mHouseId;
                    bean.useId = reletInfo.user_id;
                    bean.startDate = mTvBeginDate.getText().toString();
                    bean.endDate = mTvEndDate.getText().toString();
                    bean.startType = startType;
                    bean.difference = depositMoney;
                    bean.isSelect = isSelect;
                    bean.name = reletInfo.bhname;
                    startActivityForResult(ReletStepTwoActivity.newIntent(ReletStepOneActivity.this, bean),
                            100);
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                dismissWaitingDialog();
                super.requestFail(e);
                mTvNext.setEnabled(true);
            }
        });
    }

    /**
     * Only result code 1 from step two is forwarded with setResult(1) and closes this screen. Any
     * other result leaves the user here to keep editing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == 1) {
                    setResult(1);
                    finish();
                }
                break;
        }
    }

    /**
     * 获取基础的费用项
     */
    private void getBaseCost() {
        // Requests api/my_cost with type 1 and gives the returned list to the add-fee dialog as
        // the fees it offers.
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("type", 1);

        mApiImp.httpPost("api/my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>(false) {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    mAddFreeDialog.update(result.getData());
                }
            }

        });
    }

    /**
     * An id of 0 means the row was never saved, so it is removed locally without a request.
     * Otherwise the row is removed only after the server confirms, and the server's message is
     * shown on refusal.
     */
    private void delectCost(int rid, final int position) {
        if (rid == 0) {
            mAdapter.remove(position);
            showTxt("删除成功");
        } else {
            HomeNetApi.get().delectCost(rid, mHouseId, new DialogNetCallBack<UrlBase>() {

                @Override
                public void requestSuccess(UrlBase result) {
                    if (isRequestNetSuccess(result)) {
                        showTxt("删除成功");
                        mAdapter.remove(position);
                    } else {
                        showTxt(result.getMsg());
                    }
                }
            });
        }
    }
}
