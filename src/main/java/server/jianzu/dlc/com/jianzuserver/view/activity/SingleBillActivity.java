/*
 * Shows one house's bill as a list of cost items and collects payment for the items selected in
 * it. init reads the house id, name and bill id that newIntent puts in the Intent, builds the
 * dialogs, wires BulkCollectionAdapter, then loads the bill, which is wrapped in a one-element
 * list for the adapter. Payment types are fetched on the first tap of the type field, cached in
 * mPayTypeBean, and chosen in MyDialogPayType, which sets payType and, for bank card, mBankId.
 * Collecting checks the type and date, shows a QR dialog first for WeChat or Alipay, then calls
 * revCashier, which opens the voucher screen on success and closes this one. Deleting an item asks
 * for confirmation, posts the delete and reloads the bill.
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

import butterknife.ButterKnife;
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShoukuanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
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

public class SingleBillActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.tv_spit)
    TextView mTvSpit;
    @InjectView(R.id.tv_collections)
    TextView mTvCollections;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_time)
    TextView mTvTime;

    private BulkCollectionAdapter mAdapter;
    private ManagerBillBean mBillBean;
    private String mHouseId = "";
    private String mHouseName = "";
    private String billId = "";
    private ChooseDialog mChooseDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    private PayTypeBean mPayTypeBean;
    private SingleTimePickerDialog mTimePickerDialog;
    private ShowPayCardDialog mShowPayCardDialog;
    /**
     * Set only when a bank card is confirmed in the card dialog, and sent with every collection
     * request whatever payType is; it keeps its last value if the type is changed afterwards.
     */
    private String mBankId = "";
    /**
     * Starts at 1, so cash counts as chosen before any dialog is opened and collecting can go
     * ahead without picking a type.
     */
    private int payType = 1; //  付款方式 0请选择，1现金，2微信，3支付宝, 4 银行卡

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_single_bill;
    }

    /**
     * The three extra keys must match the ones init reads; the title, the bill request and the
     * toolbar all come from them.
     */
    public static Intent newIntent(Activity formActivity, String houseId, String name, String billId) {
        Intent intent = new Intent(formActivity, SingleBillActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("name", name);
        intent.putExtra("billId", billId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Replaced by the server copy as soon as getBillDetail succeeds.
        mBillBean = (ManagerBillBean) getIntent().getSerializableExtra("bean");
        mHouseId = getIntent().getStringExtra("houseId");
        billId = getIntent().getStringExtra("billId");
        mHouseName = getIntent().getStringExtra("name");
        mChooseDialog = new ChooseDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mShowPayCardDialog = new ShowPayCardDialog(this);
        // Day precision matches the yyyy-MM-dd text written by initEvent, which is later sent as
        // the collection date.
        mTimePickerDialog = new SingleTimePickerDialog(
                this, TimePickerView.Type.YEAR_MONTH_DAY);
        initDefaultToolbar(mHouseName + "账单");
        initRecycle();
        initEvent();
        // Runs after initRecycle so that mAdapter exists when the response arrives.
        getBillDetail();
    }

    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // The only place mTvTime gets text, so the date check on collect passes only after
                // a pick.
                mTvTime.setText(DateUitl.getTime(begindData,"yyyy-MM-dd"));
            }
        });
    }

    private void initRecycle() {
        mAdapter = new BulkCollectionAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnAggregateAmountListener(new BulkCollectionAdapter.OnAggregateAmountListener() {
            @Override
            public void onAmount(float moenys) {
                // The adapter reports a float total, shown as for example 金额总计：¥120.5.
                mTvMoneys.setText("金额总计：¥" + moenys);
            }

            @Override
            public void onItemDelete(final int rid, final int position, final int index) {
                mChooseDialog.setTexValue("确定要删除费用吗?").show(new ChooseDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        deleteBillCost(rid + "", position, index);
                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_pay_type, R.id.tv_collections, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                // The first tap loads the types and getParameter opens the dialog itself on
                // success; later taps reuse the cached bean.
                if (null == mPayTypeBean) {
                    getParameter();
                } else {
                    showPayDialog();
                }
                break;
            case R.id.tv_collections: //收款
                // payType is 0 only if the type dialog reports 0.
                if (payType == 0) {
                    showTxt("请选择收款方式");
                    return;
                }
                String time = mTvTime.getText().toString();
                if (time == null || TextUtils.isEmpty(time)) {
                    showTxt("请选择收款日期");
                    return;
                }
                // WeChat and Alipay first show a QR dialog whose confirm button triggers the
                // request; cash, bank card and any other value post straight away.
                if (payType == 2 || payType == 3) {
                    payByQrcord();
                } else {
                    revCashier();
                }
                break;
            case R.id.tv_time:
                mTimePickerDialog.show();
                break;

        }
    }

    /**
     * payType can reach 2 or 3 only through showPayDialog, which runs after mPayTypeBean is
     * loaded, so its data is present here.
     */
    private void payByQrcord() {
        if (payType == 2) { //微信
            mShowPayTypeDialog.setValue(mPayTypeBean.data.wx, payType, "" + mAdapter.getAllMoneys());
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    revCashier();
                }
            });
        } else if (payType == 3) { //支付宝
            mShowPayTypeDialog.setValue(mPayTypeBean.data.ali, payType, "" + mAdapter.getAllMoneys());
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    revCashier();
                }
            });
        }
    }

    /**
     * The total is passed as text, for example a float 120.5 becomes "120.5".
     */
    public void showPayDialog() {
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        dialogPayType.setText("" + mAdapter.getAllMoneys());
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                payType = witchOne;
                // Each choice only changes the label, except bank card, which opens a second
                // dialog to pick the account.
                switch (payType) {
                    case 1: //现金支付
                        mTvPayType.setText("现金支付");
                        break;
                    case 2: //微信支付
                        mTvPayType.setText("微信支付");
                        break;
                    case 3: //支付宝支付
                        mTvPayType.setText("支付宝支付");
                        break;
                    case 4: //银行卡支付
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank, payType, "" + mAdapter.getAllMoneys());
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                String str = "银行卡支付  ";
                                if (null != item) {
                                    mBankId = item.id;
                                    str += item.account;
                                }
                                mTvPayType.setText(str);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Also used after a delete to refresh the list; an empty or missing bill id shows an error and
     * sends no request.
     */
    private void getBillDetail() {
        if (TextUtils.isEmpty(billId)) {
            showTxt("账单有误");
            return;
        }
        ApplicationNetApi.get().getBillDetail(billId + "", new DialogNetCallBack<HttpResult<ManagerBillBean>>() {
            @Override
            public void requestSuccess(HttpResult<ManagerBillBean> result) {

                if (isRequestNetSuccess(result)) {
                    mBillBean = result.getData();
                    List<ManagerBillBean> data = new ArrayList<>();
                    data.add(mBillBean);
                    // Replaces the whole adapter content with the single bill.
                    mAdapter.setData(data);
                }
            }
        });
    }

    /**
     * 收款
     */
    private void revCashier() {
        List<BillDetails> selectDatas = mAdapter.getSelectDatas();
        // Nothing selected shows a prompt and sends no request, so the waiting dialog is not
        // opened.
        if (selectDatas == null || selectDatas.size() <= 0) {
            showTxt("请选择要支付的账单");
            return;
        }
        showWaitingDialog(true);
        UserInfo userInfo = LocalFile.getUserInfo();
        // Managers are identified by au_id, other users by their plain id.
        int i = isManager() ? userInfo.getAu_id() : userInfo.getId();

        // Arguments in order: payment type, total as text, operator id, selected items as JSON,
        // bank id, memo, an empty string, and the picked date.
        ApplicationNetApi.get().revCashier(payType, mAdapter.getAllMoneys() + "", i, GsonUtils.toJson(mAdapter.getSelectDatas()), mBankId, mEtMemo.getText().toString(), "", mTvTime.getText().toString(), new DialogNetCallBack<ShoukuanBean>() {
            @Override
            public void requestSuccess(ShoukuanBean result) {
                dismissWaitingDialog();
                // Here the response code is a string, while PayTypeBean compares an int code.
                if (result.code.equals("1")) {
                    // finish after starting the voucher screen means Back does not return to the
                    // paid bill.
                    startActivity(VoucherDetailActivity.newIntent(SingleBillActivity.this, result.data, 1));
                    finish();
                } else {
                    // On a non-success code only the server message is shown and the screen stays
                    // open for another try.
                    showTxt(result.msg);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base callback handles the failure first; the waiting dialog opened before
                // the request is then closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });

    }

    /**
     * Posts the login token to api/trade_type; only code 1 caches the result and opens the dialog,
     * and other codes just close the waiting dialog.
     */
    public void getParameter() {
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {

            @Override
            public void requestSuccess(PayTypeBean result) {
                dismissWaitingDialog();
                if (result.code == 1) {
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

    /**
     * position and index are accepted but the request needs only the item id; the list is rebuilt
     * from the server afterwards instead of removing a row locally.
     */
    private void deleteBillCost(String id, final int position, final int index) {
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("bill_detail_id", id);
        mApiImp.httpPost("api/del_bill_detail", urlMap, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    // Reloading makes the list and, through the adapter, the total reflect the
                    // deletion.
                    getBillDetail();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields and the @OnClick handler to the views of this activity once
        // the base onCreate has run.
        ButterKnife.inject(this);
    }

}
