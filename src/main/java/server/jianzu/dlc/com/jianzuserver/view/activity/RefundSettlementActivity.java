/*
 * Shows the settlement for one transaction, lets the user adjust it and submits it. init reads the
 * transaction and house ids, builds the dialogs, wires the radio groups and two list adapters,
 * then requests the bill for today and the list of costs that can be added. The bill fills the
 * deduction and refundable lists; each adapter reports its subtotal through onDrowed, which shows
 * it and calls calculationAmount to recompute the grand total from both adapters plus the penalty
 * text. Picking a date reloads the bill, adding a cost posts it and appends it to the deduction
 * list, and confirming runs rentSave, which sends totals, type codes and all line items.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddCash;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBillDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SelectCostBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RefundBillShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmHintDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.InputMoneyDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/**
 * 退租结算
 */
public class RefundSettlementActivity extends AppActivity {
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_renter)
    TextView mTvRenter;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.img_call)
    ImageView mImgCall;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.rb_throw)
    RadioButton mRbThrow;
    @InjectView(R.id.rb_expire)
    RadioButton mRbExpire;
    @InjectView(R.id.rb_advance)
    RadioButton mRbAdvance;
    @InjectView(R.id.rg_refund_type)
    RadioGroup mRgRefundType;
    @InjectView(R.id.rb_layout)
    FrameLayout mRbLayout;
    @InjectView(R.id.rb_change)
    RadioButton mRbChange;
    @InjectView(R.id.rg_contract)
    RadioGroup mRgContract;
    @InjectView(R.id.tv_day_limit)
    TextView mTvDayLimit;
    @InjectView(R.id.tv_deduct_money)
    TextView mTvDeductMoney;
    @InjectView(R.id.rv_deduct)
    RecyclerView mRvDeduct;
    @InjectView(R.id.tv_add_free)
    TextView mTvAddFree;
    @InjectView(R.id.tv_refundable_money)
    TextView mTvRefundableMoney;
    @InjectView(R.id.rv_refundable)
    RecyclerView mRvRefundable;
    @InjectView(R.id.tv_penalty_money)
    TextView mTvPenaltyMoney;
    @InjectView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @InjectView(R.id.hint_layout)
    LinearLayout mHintLayout;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.et_bank)
    EditText mEtBank;
    @InjectView(R.id.et_acount)
    EditText mEtAcount;
    @InjectView(R.id.memo_ly)
    LinearLayout mMemoLy;
    @InjectView(R.id.et_mone)
    EditText mEtMone;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.tv_refund_name)
    TextView mTvRefundName;
    @InjectView(R.id.tv_hint)
    TextView mTvHint;

    /**
     * Both ids come from the intent in init; if an extra is absent, getStringExtra returns null
     * and replaces the empty default. mTransId keys rentWithdrawal and rentSave, while mHouseId is
     * sent only with api/add_billcost.
     */
    private String mTransId = "";
    private String mHouseId = "";
    /**
     * Codes sent with rentSave. The defaults equal what the contract listener sets for rb_throw
     * when rb_advance is not checked. They change only in the two radio-group listeners.
     */
    private int mActionType = 1;
    private int mBillType = 4;
    private InputMoneyDialog mInputMoneyDialog;  //输入费用
    private SureOrCancelDialog mSureOrCancelDialog;
    private ComfirmHintDialog mHintDialog;
    protected Dialog mDateDialog; //租期选择
    private RefundBillShowAdapter mDeductAdapter;
    private RefundBillShowAdapter mRefundAdapter;
    /**
     * datas is the list handed to the cost drop-down in showFreeDialog. data4 and data3 hold the
     * costs returned by api/cost_select and are copied into datas when a cost type is chosen.
     */
    List<CostFreeItem> datas = new ArrayList<>();
    List<CostFreeItem> data4 = new ArrayList<>();
    List<CostFreeItem> data3 = new ArrayList<>();
    /**
     * Created when a cost is picked in the add-cost dialog, given its amount when the dialog is
     * confirmed, and given the server id before it is appended to the deduction list.
     */
    private RefundBillDetailBean mAddBean = null;//添加的数据
    /**
     * Per-instance flag. It lets callPhone issue the permission request once even when no
     * rationale is due, before it falls back to the settings page.
     */
    private boolean mCallPermissionAsked = false;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_refund_settlement;
    }

    /**
     * The extra keys must match those read in init. The 100 result set by doOnFinish only reaches
     * a caller that started this activity for a result.
     */
    public static Intent newIntent(Activity fromActivity, String transId, String houseId) {
        Intent intent = new Intent(fromActivity, RefundSettlementActivity.class);
        intent.putExtra("transId", transId);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    /**
     * Order matters: initRecycle must create both adapters before a rentWithdrawal response can
     * reach initView, and the listeners are installed before any data arrives. getFreeItem runs in
     * parallel with the bill request.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("退租结算");
        mTransId = getIntent().getStringExtra("transId");
        mHouseId = getIntent().getStringExtra("houseId");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mHintDialog = new ComfirmHintDialog(this);
        mInputMoneyDialog = new InputMoneyDialog(this);
        initEvent();
        initRecycle();
        initDropView();

        // Loads the bill for today's date. The date picker reuses the same call, so the whole
        // screen is refilled whenever the date changes.
        rentWithdrawal(CalendarUtils.getCurrentDay());
        getFreeItem();

    }

    /**
     * Zeroes the three shown totals first, so values from an earlier date don't linger until the
     * adapters report again. A null bill empties both lists instead. The house label joins
     * build_name and name with a dash, so "A" and "101" show as "A-101".
     */
    private void initView(RefundBillBean billBean) {
        mTvRefundableMoney.setText("0.00");
        mTvDeductMoney.setText("0.00");
        mTvRefundMoney.setText("0.00");
        if (billBean != null) {
            mDeductAdapter.setNewDatas(billBean.amount_deducted);
            mRefundAdapter.setNewDatas(billBean.refundable_amount);
            if (billBean.trans != null) {
                String houseName = billBean.trans.build_name + "-" + billBean.trans.name;
                mTvName.setText(houseName);
                mTvRenter.setText(billBean.trans.user_name);
                mTvPhone.setText(billBean.trans.account);
                mTvTime.setText(billBean.trans.getBillTime());
            }
        } else {

            mDeductAdapter.setNewDatas(new ArrayList<>());
            mRefundAdapter.setNewDatas(new ArrayList<>());
        }

    }

    private void initEvent() {
        // With rb_throw checked, the bill type is 4 and the action type follows the refund-type
        // group (2 for rb_advance, otherwise 1), and that group's container is shown. Any other
        // choice gives bill type 6 and action type 3 and hides it. The totals are recomputed
        // because the hint text depends on the bill type.
        mRgContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup pRadioGroup, int rid) {
                if (rid == R.id.rb_throw) {
                    mBillType = 4;
                    mActionType = mRgRefundType.getCheckedRadioButtonId() == R.id.rb_advance ? 2 : 1;
                    mRbLayout.setVisibility(View.VISIBLE);
                } else {
                    mBillType = 6;
                    mActionType = 3;
                    mRbLayout.setVisibility(View.GONE);


                }
                calculationAmount();
            }
        });
        // Only the action type changes here; the total does not depend on it, so no recalculation
        // is done.
        mRgRefundType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup pRadioGroup, int rid) {
                if (rid == R.id.rb_expire) {
                    mActionType = 1;

                } else {
                    mActionType = 2;
                }
            }
        });
    }


    /**
     * Parses the penalty text and combines it through ComputeUtils.add with both adapters'
     * getBillMoneys. The result is written with float-to-string concatenation, so 150.5 shows as
     * "150.5" rather than a two-decimal figure, and rentSave later sends this exact text.
     */
    private void calculationAmount() {
        String strMonye = mTvPenaltyMoney.getText().toString();
        float penaltyMoney = ComputeUtils.string2PointToFloat(strMonye);
        float refundMoney = ComputeUtils.add(mDeductAdapter.getBillMoneys(), mRefundAdapter.getBillMoneys());
        refundMoney = ComputeUtils.add(refundMoney, penaltyMoney);
        mTvRefundMoney.setText("" + refundMoney);

        // The sign of the total picks the presentation: for example 150.0 gives red text, the
        // label from xiangzukeshouqu and a visible hint whose wording depends on mBillType; -20.0
        // gives black text and the tuihuanzuke label; 0.0 gives black text and the zongji label.
        // In both non-positive cases the hint is hidden.
        if (refundMoney > 0) {
            mTvRefundMoney.setTextColor(getResources().getColor(R.color.color_txt_red));
            mTvRefundName.setText(getString(R.string.xiangzukeshouqu));
            mHintLayout.setVisibility(View.VISIBLE);
            if (mBillType == 4) {
                mTvHint.setText(getString(R.string.shoukuantishi, "" + refundMoney));
            } else {
                mTvHint.setText(getString(R.string.zhuanzuhuanfangtishi, "" + refundMoney));
            }


        } else if (refundMoney < 0) {
            mTvRefundMoney.setTextColor(getResources().getColor(R.color.black));
            mTvRefundName.setText(getString(R.string.tuihuanzuke));
            mHintLayout.setVisibility(View.GONE);
        } else {
            mTvRefundMoney.setTextColor(getResources().getColor(R.color.black));
            mTvRefundName.setText(getString(R.string.zongji));
            mHintLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Single handler for the six ids the injector wires; each case is selected by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_day_limit, R.id.tv_add_free, R.id.tv_penalty_money, R.id.img_call, R.id.tv_sure, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_free:
                showFreeDialog();
                break;
            case R.id.img_call:
                // The number must be exactly 11 characters long; otherwise a toast is shown and no
                // call is attempted.
                String phone = mTvPhone.getText().toString();
                if (phone == null || TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showTxt("手机号码有误");
                    return;
                }
                callPhone(phone);
                break;
            case R.id.tv_sure: {
                // Reads the grand total from mTvRefundMoney, not the penalty field, to decide
                // whether submission may go ahead.
                String penaltyMoney = mTvRefundMoney.getText().toString();
                float moneys = ComputeUtils.string2PointToFloat(penaltyMoney);
                // For bill type 6, a positive total blocks submission: only an information dialog
                // appears. A zero or negative total goes on to the confirmation.
                if (mBillType == 6 && moneys > 0) {
                    mHintDialog.setTexTitle(R.string.wenxintishi).setTexValue(R.string.bunengtuizutishi).show(new ComfirmHintDialog.OnSureListener() {
                        @Override
                        public void onComfirm() {
                            mHintDialog.dismiss();
                        }
                    });
                    return;
                }
                int rid = R.string.tuizujiesuantishi;
                if (mBillType == 6) {
                    rid = R.string.zhuanjietishi;
                }
                // The confirmation message depends on the bill type. Only the left button submits
                // through rentSave; the right one just closes the dialog.
                mSureOrCancelDialog.setTexTitle("注意").setTexValue(rid).setLeftTextValue("退租").setRightTextValue("取消").show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        rentSave();
                    }

                    @Override
                    public void onRightItem() {

                    }
                });
            }
            break;
            case R.id.tv_day_limit:
                showDateDialog();
                break;
            case R.id.tv_penalty_money:
                // The entered value replaces the penalty text and triggers a recalculation.
                // rentSave also reads this text to build the penalty line item.
                mInputMoneyDialog.show(new InputMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String value) {
                        mInputMoneyDialog.dismiss();
                        mTvPenaltyMoney.setText(value);
                        calculationAmount();
                    }
                });
                break;
            // Closes the screen without setting a result, so nothing is submitted.
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * The two lists use separate instances of the same adapter type. Their onDrowed callbacks
     * write the reported subtotal to the matching text view, then call calculationAmount, which
     * reads both adapters again rather than using the passed value.
     */
    private void initRecycle() {
        mDeductAdapter = new RefundBillShowAdapter();
        mRefundAdapter = new RefundBillShowAdapter();
        mRvDeduct.setLayoutManager(new LinearLayoutManager(this));
        mRvRefundable.setLayoutManager(new LinearLayoutManager(this));
        mRvDeduct.setAdapter(mDeductAdapter);
        mRvRefundable.setAdapter(mRefundAdapter);
        mRvDeduct.setHasFixedSize(true);
        mRvDeduct.setNestedScrollingEnabled(false);

        mRvRefundable.setHasFixedSize(true);
        mRvRefundable.setNestedScrollingEnabled(false);
        mDeductAdapter.setOnFinishListener(new RefundBillShowAdapter.OnFinishListener() {
            @Override
            public void onDrowed(float moneys) {
                LogPlus.e("moneys == " + moneys);
                mTvDeductMoney.setText(moneys + "");
                calculationAmount();
            }
        });
        mRefundAdapter.setOnFinishListener(new RefundBillShowAdapter.OnFinishListener() {
            @Override
            public void onDrowed(float moneys) {
                mTvRefundableMoney.setText(moneys + "");
                calculationAmount();
            }
        });
    }

    private void initDropView() {
        List<DropPopBean> datas = new ArrayList<>();
        datas.add(new DropPopBean(1, "协商退款"));
        datas.add(new DropPopBean(2, "违约不退款"));
        datas.add(new DropPopBean(3, "转租或换房"));
    }

    /**
     * 退租结算接口
     */
    private void rentWithdrawal(String limtDay) {
        // The date text is set before the request, so it shows the new date even if the request
        // fails. rentSave later sends this text as beginDate. A response that fails
        // isRequestNetSuccess leaves the current lists unchanged.
        mTvDayLimit.setText(limtDay);
        showWaitingDialog(true);
        ApplicationNetApi.get().rentWithdrawal(mTransId, limtDay, new DialogNetCallBack<HttpResult<RefundBillBean>>() {
            @Override
            public void requestSuccess(HttpResult<RefundBillBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    initView(result.getData());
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
     * 退租费用数据提交
     */
    private void rentSave() {
        // Gathers the form inputs and picks the manager token or the regular token depending on
        // isManager().
        String beginDate = mTvDayLimit.getText().toString();
        String payer = mEtName.getText().toString();
        String bank = mEtBank.getText().toString();
        String acount = mEtAcount.getText().toString();
        String mone = mEtMone.getText().toString();
        String money = mTvRefundMoney.getText().toString();
        UserInfo userInfo = LocalFile.getUserInfo();
        String token;
        if (isManager()) {
            token = userInfo.getGltoken();
        } else {
            token = userInfo.getToken();
        }
        List<RefundBillDetailBean> list = new ArrayList<>();
        // Tags each line item by origin before sending: 1 for deductions and 2 for refundable
        // amounts, set on the objects returned by each adapter's getData. The penalty line below
        // uses 3.
        for (RefundBillDetailBean bean : mDeductAdapter.getData()) {
            bean.tz_type = 1;
            list.add(bean);
        }
        for (RefundBillDetailBean bean : mRefundAdapter.getData()) {
            bean.tz_type = 2;
            list.add(bean);
        }

        String penaltyMoney = mTvPenaltyMoney.getText().toString();
        // A penalty line is added only when the penalty text is non-empty. It carries a fixed cost
        // id "50", cost type 4 and the current month; for example a penalty of "30" adds one line
        // whose moneys is "30".
        if (penaltyMoney != null && !TextUtils.isEmpty(penaltyMoney)) {
            RefundBillDetailBean bean = new RefundBillDetailBean();
            bean.cost_name = "违约金";
            bean.cost_id = "50";
            bean.cost_type = 4;
            bean.tz_type = 3;
            bean.moneys = penaltyMoney;
            bean.bill_month = CalendarUtils.getCurrentMonth();
            list.add(bean);
        }

        showWaitingDialog(true);
        // The line items go as one JSON string built by GsonUtils. The money argument is the
        // grand-total text shown on screen.
        ApplicationNetApi.get().rentSave(token, mTransId, mActionType, mBillType, beginDate, money, GsonUtils.toJson(list)
                , payer, bank, acount, mone, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        dismissWaitingDialog();
                        // On success the server message is toasted and the screen closes with a
                        // result. On a server-side failure only the message is shown and the form
                        // stays open for another try.
                        if (isRequestNetSuccess(result)) {
                            showTxt(result.getMsg());
                            doOnFinish();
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

    private void doOnFinish() {
        // Result code 100 tells a caller that started this screen for a result that the settlement
        // was saved.
        setResult(100);
        finish();
    }

    /**
     * 日期选择
     */
    private void showDateDialog() {
        // Splits today's date into year, month and day, and passes each value minus one to the
        // picker builder.
        List<Integer> date = DateUtil.getDateForString(CalendarUtils.getCurrentDay());
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);
                // Zero-pads month and day below 10, so month 3 and day 15 become "03" and "15".
                // The year is left unpadded. The bill is then reloaded for that date, which also
                // updates the date field.
                String time = dates[0] + "-" + ((dates[1] > 9) ? dates[1] : ("0" + dates[1])) + "-" + ((dates[2] > 9) ? dates[2] : ("0" + dates[2]));
                rentWithdrawal(time);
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
     * 显示 增加费用
     */

    public void showFreeDialog() {
        // Builds the add-cost dialog from dialog_add_cost with two drop-downs, one for the cost
        // type and one for the cost. typeList holds a single type, so choosing it always loads
        // data4 into the cost list.
        List<String> typeList = new ArrayList<>();
        typeList.add("一次性费用");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_cost, null);

        final DropPopView dropPopType = (DropPopView) view.findViewById(R.id.draw_type);
        final DropPopView dropPopView = (DropPopView) view.findViewById(R.id.draw_name);
        final EditText money = (EditText) view.findViewById(R.id.et_money);
        final EditText memo = (EditText) view.findViewById(R.id.et_memo);

        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limits the amount to two decimals. For "12.345", posDot is 2 and three digits
                // follow it, so index 5 is deleted, giving "12.34". The deletion fires the watcher
                // again, but with two decimals it stops. The check runs only when the dot is not
                // the first character.
                String temp = editable.toString();
                // 保证小数点后两位
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        Button button = (Button) view.findViewById(R.id.sure_bt);
        dropPopType.setDropTitle("请选择费用类型")
                .initPopDatas(typeList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // Choosing a type refills datas and resets the cost title to the
                        // placeholder, so any earlier cost choice has to be made again.
                        String str = (String) value;
                        dropPopType.setDropTitle(str);
                        dropPopView.setDropTitle("请选择费用");
                        if (value.equals("一次性费用")) {
                            datas.clear();
                            datas.addAll(data4);
                        } else if (value.equals("押金类费用")) {
                            datas.clear();
                            datas.addAll(data3);
                        }
                    }
                }).build();


        dropPopView.setDropTitle("请选择费用")
                .initPopDatas(datas)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // Each cost pick creates a fresh mAddBean with id 0; the real id is filled
                        // in only after api/add_billcost succeeds.
                        CostFreeItem item = (CostFreeItem) value;
                        dropPopView.setDropTitle(item.getCost_name());
                        mAddBean = new RefundBillDetailBean();
                        mAddBean.cost_name = item.getCost_name();
                        mAddBean.cost_id = item.getCost_id();
                        mAddBean.cost_type = item.getCost_type();
                        mAddBean.bill_month = CalendarUtils.getCurrentMonth();
                        mAddBean.id = 0;
                    }
                }).build();
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //自定义对话框背景

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etName = dropPopView.getDropTitle();
                String etMoney = money.getText().toString();
                // Requires both a picked cost (the title is no longer the placeholder) and a
                // non-empty amount.
                if (TextUtils.isEmpty(etName) || TextUtils.isEmpty(etMoney) || "请选择费用".equals(etName)) {
                    showTxt("请选择费用名称和费用金额");
                    return;
                }


                etMoney = ComputeUtils.string2Point(etMoney);
                // A cost whose name equals this hard-coded string has its amount negated after
                // string2Point, so "20.00" becomes "-20.00".
                if (etName.equals("红字票")) {
                    etMoney = "-" + etMoney;
                }
                // A cost already in the deduction list, matched by name, is refused and the dialog
                // stays open. Otherwise it is posted and the dialog closes.
                if (mDeductAdapter.haveThisOne(etName)) {
                    showTxt("不能添加已有费用");
                } else {
                    mAddBean.moneys = etMoney;
                    mAddBean.bill_month = CalendarUtils.getCurrentMonth();
                    addCostToCashier(mAddBean,memo.getText().toString());
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * 得到可以添加的费用清单
     */

    public void getFreeItem() {
        // Posts with an empty parameter map. On success it enables the add-cost button and
        // replaces data3 and data4 with the returned lists. No requestFail override is given, so
        // failures get the callback's default handling and the lists stay as they were.
        Map<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/cost_select", urlMap, new DialogNetCallBack<SelectCostBean>() {
            @Override
            public void requestSuccess(SelectCostBean result) {
                if (isRequestNetSuccess(result)) {
                    mTvAddFree.setEnabled(true);
                    data3 = result.getData3();
                    data4 = result.getData4();
                }
            }
        });
    }

    /**
     * 添加费用到收银台
     */

    private void addCostToCashier(final RefundBillDetailBean bean,String memo) {
        // Sends the house id, the cost fields and the memo. When the call is made, mAddBean is the
        // same object passed in as bean.
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", mHouseId);
        urlMap.put("cost_id", bean.cost_id);
        urlMap.put("cost_name", bean.cost_name);
        urlMap.put("moneys", bean.moneys);
        urlMap.put("cost_type", bean.cost_type);
        urlMap.put("memo",memo);
        mApiImp.httpPost("api/add_billcost", urlMap, new DialogNetCallBack<AddCash>() {
            @Override
            public void requestSuccess(AddCash result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    //添加的费用id
                    mAddBean.id = result.getRid();
                    mDeductAdapter.appData(mAddBean);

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

    /**
     * Dials directly only when CALL_PHONE is granted. On the first ask here, or if a rationale
     * should be shown, it requests the permission with code 1001. Otherwise it opens this app's
     * settings page.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale returns false after the user has denied the
            // permission for good. In that case, once the flag is set, later taps go to the
            // settings page instead of asking again.
            if (!mCallPermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                mCallPermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1001);
            } else {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent1.setData(uri);
                startActivity(intent1);
            }
        } else {
            startActivity(intent);
        }

    }
}
