/*
 * Bulk payment collection for one house. Bills are loaded from the server into
 * BulkCollectionAdapter, and the user selects bills, then picks a payment method and a collection
 * date before submitting. On the first tap, the payment-method button fetches the available
 * methods from api/trade_type and caches them in mPayTypeBean; the method dialog then sets
 * payType, and for bank cards mBankId as well. The submit button checks that a method and a date
 * are set; WeChat and Alipay first show a payment dialog and submit only when it is confirmed,
 * while cash and card submit at once. revCashier sends the selected bills as JSON with the adapter
 * total and, on success, opens the voucher screen and closes this one.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShoukuanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BulkCollectionAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

/**
 *  批量收款页面
 */

public class BulkCollectionActivity extends AppActivity {


    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.tv_collections)
    TextView mTvCollections;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    private BulkCollectionAdapter mAdapter;
    private ChooseDialog mChooseDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    private ShowPayCardDialog mShowPayCardDialog;
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Filled from the "houseId" intent extra in init and used as the key for getHouseBill.
     */
    private String mHouseId = "";
    private String mHouseName = "";
    /**
     * Set only when a bank card is chosen; otherwise it keeps its "" default (or the last chosen
     * card) and is sent as it is.
     */
    private String mBankId = "";
    /**
     * Payment method code: 0 means none chosen yet, 1 is cash, 2 WeChat, 3 Alipay and 4 bank card.
     * It changes only in the showPayDialog listener.
     */
    private int payType = 0;
    /**
     * Null until getParameter succeeds. Because payType can only become non-zero after this is
     * set, payByQrcord and the card dialog can read its wx, ali and bank lists.
     */
    private  PayTypeBean mPayTypeBean;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bulk_collection;
    }

    /**
     * The extra keys "houseId" and "name" must match the ones init reads back.
     */
    public static Intent newIntent(Activity formActivity, String houseid,String name){
        Intent intent = new Intent(formActivity,BulkCollectionActivity.class);
        intent.putExtra("houseId",houseid);
        intent.putExtra("name",name);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mHouseId = getIntent().getStringExtra("houseId");
        mHouseName = getIntent().getStringExtra("name");
        initDefaultToolbar(mHouseName + "账单");
        mChooseDialog = new ChooseDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mShowPayCardDialog = new ShowPayCardDialog(this);
        // The picker offers only year, month and day, which matches the yyyy-MM-dd text written
        // into mTvTime.
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        initRecycle();
        initEvent();
        // Runs after initRecycle, because its callback writes straight into mAdapter.
        getHouseBill();
    }

    private void initRecycle() {
        mAdapter = new BulkCollectionAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mAdapter.setOnAggregateAmountListener(new BulkCollectionAdapter.OnAggregateAmountListener() {
            @Override
            public void onAmount(float moenys) {
                // The float total is concatenated as it is, so 1200 shows as "¥1200.0".
                mTvMoneys.setText("金额合计：¥" + moenys);
            }

            @Override
            public void onItemDelete(int rid, int position, int s) {
                mChooseDialog.setTexValue("确定要删除费用吗?").show(new ChooseDialog.OnSureListener() {
                    @Override
                    public void onSure() {

                    }
                });
            }
        });
    }

    private void getHouseBill() {
        ApplicationNetApi.get().getHouseBill(mHouseId, 0, new DialogNetCallBack<HttpListResult<ManagerBillBean>>() {

            @Override
            public void requestSuccess(HttpListResult<ManagerBillBean> result) {
                // Bills reach the adapter only when the result passes isRequestNetSuccess;
                // otherwise the list stays empty.
                if(isRequestNetSuccess(result)){
                    mAdapter.setData(result.getData());
                }
            }
        });
    }

    /**
     * 初始化事件监听
     */
    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // The formatted date in mTvTime is checked before submitting and is sent as the
                // collection time.
                mTvTime.setText(DateUitl.getTime(begindData, "yyyy-MM-dd"));
            }
        });
    }

    @OnClick({R.id.tv_pay_type, R.id.tv_collections,R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                // The first tap fetches the methods and opens the dialog from the callback, while
                // later taps reuse the cached result.
                if(mPayTypeBean ==null){
                    getParameter();
                }else {
                    showPayDialog();
                }
                break;
            case R.id.tv_collections:
                // A payType of 0 means no method was chosen yet, so the order is checked: method
                // first, then date, then bill selection inside revCashier.
                if(payType == 0){
                    showTxt("请选择收款方式");
                    return;
                }
                String time = mTvTime.getText().toString();
                if(time ==null || TextUtils.isEmpty(time)){
                    showTxt("请选择收款日期");
                    return;
                }
                // Only WeChat and Alipay need the payment dialog first; cash and bank card go
                // straight to submission.
                if(payType ==2 || payType ==3){
                    payByQrcord();
                }else {
                    revCashier();
                }
                break;
            case R.id.tv_time:
                mTimePickerDialog.show();

                break;
        }
    }

    public void showPayDialog(){
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        // The amount shown is the adapter total at the moment the dialog opens.
        dialogPayType.setText(mAdapter.getAllMoneys() + "");
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                // The chosen code is stored at once, so choosing card (4) counts as chosen even if
                // the card dialog is never confirmed.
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
                        // The card dialog lists the bank entries from the cached methods. If it
                        // returns a null item, the label has no account and mBankId keeps its
                        // earlier value.
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank,payType,mAdapter.getAllMoneys() + "");
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                String payName = "银行卡支付  ";
                                if(item !=null){
                                    mBankId = item.id;
                                    payName = payName + item.account;
                                }
                                mTvPayType.setText(payName);
                            }
                        });


                        break;
                }


            }
        });
    }
    /**
     * Shows the WeChat (wx) or Alipay (ali) entry from the cached methods with the current total;
     * revCashier runs only when that dialog is confirmed. Other payType values do nothing here.
     */
    private void payByQrcord() {
        if(payType ==2){
            mShowPayTypeDialog.setValue(mPayTypeBean.data.wx,payType,mAdapter.getAllMoneys()  + "");
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    revCashier();
                }
            });
        }else if(payType ==3){
            mShowPayTypeDialog.setValue(mPayTypeBean.data.ali,payType,mAdapter.getAllMoneys()  + "");
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    revCashier();
                }
            });
        }
    }


    private void revCashier(){

//收款方式 0未选择，1现金支付，2微信支付，3支付宝支付，4银行卡支付
//        收款金额
//        用户ID   属主ID 或 管家ID
//        账单数组
//        银行卡支付时存在
//        备注
//        支付码
//        收款时间

        List<BillDetails> detailses = mAdapter.getSelectDatas();
        // Checked before the waiting dialog opens, so an empty selection needs no dismiss.
        if(detailses ==null || detailses.size() < 1){
            showTxt("请选择要支付的账单");
            return;
        }
        showWaitingDialog(true);
        UserInfo userInfo = LocalFile.getUserInfo();
        int userId = 0;
        // Managers are sent their au_id, and other users their id, as the collecting user.
        if(isManager()){
            userId = userInfo.getAu_id();
        }else {
            userId = userInfo.getId();
        }


        // Arguments in order: method code, total as text, user id, selected bills as JSON, bank
        // id, memo, an empty pay code and the yyyy-MM-dd date.
        ApplicationNetApi.get().revCashier(payType,mAdapter.getAllMoneys() + "",userId,GsonUtils.toJson(detailses),mBankId,
                mEtMemo.getText().toString(),"",mTvTime.getText().toString(),new DialogNetCallBack<ShoukuanBean>() {
            @Override
            public void requestSuccess(ShoukuanBean result) {
                dismissWaitingDialog();
                // Here the result code is compared as the string "1"; on a match the voucher
                // screen gets result.data and this screen closes.
                if(result.code.equals("1")){
                    startActivity(VoucherDetailActivity.newIntent(BulkCollectionActivity.this,result.data,1));
                    finish();
                }else{
                    // Any other code shows the server's message and keeps the screen open, so the
                    // user can change the input and submit again.
                    showTxt(result.msg);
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
     * Posts the session token to api/trade_type. Only a result with code 1 is cached and opens the
     * method dialog; any other code just dismisses the waiting dialog, and the next tap tries
     * again.
     */
    public void getParameter(){
        showWaitingDialog(true);
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("token", RentApplication.getToken());

        mApiImp.httpPost( "api/trade_type",urlMap,  new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                dismissWaitingDialog();
                // Unlike ShoukuanBean, this code is compared as an int.
                if(result.code ==1){
                    mPayTypeBean = result;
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

}
