/*
 * Screen that confirms receipt of a payment for a set of bills. It takes a house id, an amount
 * string and the bill list from its launching intent, shows the house and amount, and lets the
 * user pick a payment type and a date before submitting. The first tap on the pay-type view
 * fetches the payment accounts and caches them in mPayTypeBean. The choice made in the pay-type
 * dialog sets payType, which the submit button checks. Types 2 and 3 go through a dialog showing
 * the cached account data before revCashier posts, while other types post at once; a successful
 * post opens the voucher screen, returns result code 1 and closes.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShoukuanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

/**
 * 确认收款界面
 */
public class ConfirmReceiptActivity extends AppActivity {


    /**
     * Each injected field is filled by ConfirmReceiptActivity$$ViewInjector.inject and set back to
     * null by its reset.
     */
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_collections)
    TextView mTvCollections;
    private ChooseDialog mChooseDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    private ShowPayCardDialog mShowPayCardDialog;
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Filled from the launching intent in init. mMoneys is shown in every dialog and sent
     * unchanged as the amount.
     */
    private String mHouseId="";
    private String mMoneys="";//收款金额
    /**
     * Stays empty unless a bank card is confirmed in the type-4 card dialog, and it is sent with
     * every submission.
     */
    private String mBankId="";

    /**
     * revCashier refuses to submit while this is null or empty, and sends it serialized to JSON.
     */
    private List<BillDetails> datas;//接收传入的账单


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_confirm_receipt_new;
    }


    /**
     * The keys here must match the ones init reads. The bill list is typed as ArrayList because
     * putSerializable needs a Serializable value; init casts it back to List<BillDetails>.
     */
    public static Intent newIntent(Activity formActivity, String houseId, String moneys,ArrayList<BillDetails> datas) {
        Intent intent = new Intent(formActivity, ConfirmReceiptActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("houseId",houseId);
        bundle.putString("moneys",moneys);
        bundle.putSerializable("datas",datas);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("确认收款");
        // Expects the extras bundle built by newIntent. The house id read here drives getHouseInfo
        // below.
        Bundle bundle=getIntent().getExtras();
        mHouseId=bundle.getString("houseId");
        mMoneys=bundle.getString("moneys");
        datas=(List<BillDetails>) bundle.getSerializable("datas");

        mChooseDialog = new ChooseDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mShowPayCardDialog = new ShowPayCardDialog(this);
        // The picker offers year, month and day only, which matches the yyyy-MM-dd text written
        // into mTvTime.
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        initEvent();

        // Fills mTvValue asynchronously, so until the response arrives the view keeps its previous
        // text.
        getHouseInfo();


    }


    private void initEvent() {
        //时间选择监听
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // The chosen date is the only thing that writes mTvTime, and submission is blocked
                // while it is empty.
                mTvTime.setText(DateUitl.getTime(begindData, "yyyy-MM-dd"));
            }
        });
    }


    @OnClick({R.id.tv_pay_type, R.id.tv_time, R.id.tv_cancel, R.id.tv_collections})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_pay_type:
                // The payment accounts are fetched only on the first tap. getParameter opens the
                // dialog itself on success, so this branch returns instead of showing the dialog
                // twice.
                if(mPayTypeBean==null){
                    getParameter();
                    return;
                }
                showPayDialog();

                break;
            case R.id.tv_collections:
                // 0 means nothing has been chosen yet, because payType only changes in the
                // pay-type dialog callback.
                if(payType==0){
                    showTxt("请选择收款方式");
                    return;
                }
                String time=mTvTime.getText().toString();
                if(time==null||TextUtils.isEmpty(time)){
                    showTxt("请选择收款日期");
                    return;
                }

                // Types 2 and 3 first show the matching account data and submit only when the user
                // confirms. Any other nonzero type submits immediately.
                if(payType==2||payType==3){
                    payByQrcord();
                }else{
                    revCashier();
                }

                break;
            case R.id.tv_time:
                mTimePickerDialog.show();
                break;
        }
    }


    /**
     * Null until getParameter succeeds. A nonzero payType implies this is set, because only
     * showPayDialog changes payType and it is reached only with cached data.
     */
    private PayTypeBean mPayTypeBean;
    private int payType=0;//1现金 2微信 3支付宝 4银行
    public void showPayDialog() {
        // A new dialog is built on each tap and is given the cached account data and the amount
        // text.
        MyDialogPayType dialogPayType=new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        dialogPayType.setText(mMoneys);
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == "+witchOne);
                // payType is replaced before any card dialog answers, so with type 4 submission is
                // allowed even if no card is confirmed. A value outside 1 to 4 still becomes
                // payType but leaves the label as it was.
                payType=witchOne;
                switch (payType){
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
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank,payType,mMoneys);
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                String str="银行卡支付  ";
                                if(item!=null){
                                    mBankId=item.id;
                                    // If a card with account A is confirmed, the label reads the
                                    // prefix followed by A. A null item leaves only the prefix and
                                    // keeps the previous mBankId.
                                    str+=item.account;
                                }
                                mTvPayType.setText(str);
                            }
                        });
                        break;
                    default:
                        break;
                }

            }
        });
    }
    /**
     * Called only for payType 2 or 3. The branches differ only in which account list (wx or ali)
     * the dialog shows, and the post happens from the dialog's confirm callback.
     */
    private void payByQrcord() {
        if(payType==2){
            mShowPayTypeDialog.setValue(mPayTypeBean.data.wx,payType,mMoneys);
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    revCashier();
                }
            });
        }else if(payType==3){
            mShowPayTypeDialog.setValue(mPayTypeBean.data.ali,payType,mMoneys);
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    revCashier();
                }
            });
        }
    }

    private void revCashier() {
        if (datas != null && datas.size()>0) {
            showWaitingDialog(true);
            UserInfo userInfo = LocalFile.getUserInfo();
            // Managers are identified by their au_id, and all other users by their plain id.
            int i = isManager() ? userInfo.getAu_id() : userInfo.getId();

            // Sends payType, amount, user id, bills as JSON, bank id, memo, an empty string and
            // the chosen date, in the argument order revCashier takes.
            ApplicationNetApi.get()
                    .revCashier(payType, mMoneys, i,
                            GsonUtils.toJson(datas),mBankId, mEtMemo.getText().toString(),"", mTvTime.getText().toString(),
                            new DialogNetCallBack<ShoukuanBean>() {
                        @Override
                        public void requestSuccess(ShoukuanBean result) {
                            dismissWaitingDialog();
                            // code is compared as the string "1" here, whereas getParameter tests
                            // an integer. Any other code shows the server message and keeps the
                            // screen open.
                            if (result.code.equals("1")) {
                                startActivity(VoucherDetailActivity.newIntent(ConfirmReceiptActivity.this, result.data,1));
                                // Result code 1 tells the caller the bills were paid, and this
                                // screen then closes behind the voucher screen.
                                setResult(1);
                                finish();
                            } else {
                                showTxt(result.msg);
                            }
                        }


                        @Override
                        public void requestFail(ApiExcetion e) {
                            // Keeps the base class's failure handling, then hides the waiting
                            // dialog shown before the request.
                            super.requestFail(e);
                            dismissWaitingDialog();
                        }
                    });
        } else {
            showTxt("请选择要支付的账单");
        }
    }


    public void getParameter() {
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {


            @Override
            public void requestSuccess(PayTypeBean result) {
                dismissWaitingDialog();
                // Only code 1 caches the data and opens the dialog. Other codes just close the
                // waiting dialog, so the next tap fetches again.
                if (result.code == 1) {
                    mPayTypeBean=result;
                    showPayDialog();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }


    private void getHouseInfo(){


        ApplicationNetApi.get().getHouseInfo(mHouseId,new DialogNetCallBack<HttpResult<HouseInfoBean>>() {

            @Override
            public void requestSuccess(HttpResult<HouseInfoBean> result) {

                // A null data body leaves mTvValue unchanged. No failure handler is overridden
                // here, so request errors fall to DialogNetCallBack's own handling.
                if(result.getData()!=null){
                    StringBuffer str=new StringBuffer();
                    // Builds three lines: house name, user name, then the amount behind a yuan
                    // sign. For example, an amount of "1500" gives a last line of ¥1500.
                    str.append(result.getData().house_name).append("\n")
                            .append(result.getData().user_name).append("\n")
                            .append("¥").append(mMoneys);
                    mTvValue.setText(str.toString());

                }

            }
        });

    }





}
