/*
 * Screen for recording a payment or refund with a pay type, a date and a memo, opened through
 * newIntent with a transid extra. Tapping the pay-type view fetches the available pay types once,
 * caches them in mPayTypeBean and opens a chooser dialog; later taps reuse the cache. The chosen
 * type is kept as payType and shown by name. The date picker writes its pick into the time view as
 * yyyy-MM-dd. mTimePickerDialog is created in init before initEvent attaches its listener.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

/**
 * 付款退款
 */
public class PayRefundActivity extends AppActivity {

    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_renter)
    TextView mTvRenter;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Overwritten in init by the intent's transid extra, which newIntent puts there.
     */
    private String transid = "";
    private int payType = 0;//类型   1--现金支付   2--微信支付 3--支付宝支付4 银行卡支付
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Null until api/trade_type answers with code 1; once set, pay-type taps skip the request.
     */
    private PayTypeBean mPayTypeBean;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pay_refund;
    }

    /**
     * Launching through this intent is what supplies the transid that init reads.
     */
    public static Intent newIntent(Activity fromActivity, String transid) {
        Intent i = new Intent(fromActivity, PayRefundActivity.class);
        i.putExtra("transid", transid);
        return i;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_unrenew_4);
        transid = getIntent().getStringExtra("transid");
        // Must be built before initEvent, which sets a listener on it, and before a time tap calls
        // show.
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        initEvent();
    }

    @OnClick({R.id.tv_pay_type, R.id.tv_time, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                // The first tap loads the pay types and opens the dialog from the callback; later
                // taps open it at once.
                if (mPayTypeBean == null) {
                    getParameter();
                } else {
                    showPayDialog();
                }
                break;
            case R.id.tv_time:
                mTimePickerDialog.show();
                break;
            default:
                break;
        }
    }

    private void initEvent() {

        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // The picked date is formatted as year-month-day text, matching the YEAR_MONTH_DAY
                // type the picker was created with.
                mTvTime.setText(DateUitl.getTime(begindData, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * 展示选择付款类型的弹窗
     */
    public void showPayDialog() {
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        // The dialog gets the amount currently shown in the money view.
        dialogPayType.setText(mTvMoneys.getText().toString());

        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                // Stored before the switch, so payType keeps even a value outside 1 to 4, which
                // leaves the label unchanged.
                payType = witchOne;
                switch (payType) {
                    case 1:
                        mTvPayType.setText("现金支付");
                        break;
                    case 2:
                        mTvPayType.setText("微信支付");
                        break;
                    case 3:
                        mTvPayType.setText("支付宝支付");
                        break;
                    case 4:
                        mTvPayType.setText("银行卡支付");
                        break;
                }
            }
        });
    }

    public void getParameter() {
        // Dismissed in both the success and failure callbacks, so it closes whichever way the
        // request ends.
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                dismissWaitingDialog();
                // Any other code only closes the waiting dialog; mPayTypeBean stays null, so the
                // next tap retries.
                if (result.code == 1) {
                    mPayTypeBean = result;
                    showPayDialog();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The parent's failure handling runs first, then the waiting dialog is closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }


}
