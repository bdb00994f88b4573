/*
 * Screen that collects a deposit for a room transaction. It shows the building, room, payer and
 * today's date from the FrontMoney passed in the launching intent, and recomputes the total and
 * the signing date as the user types the number of days to hold. The button fetches payment
 * options from api/trade_type once, caches them and opens a payment-type dialog. Confirming a
 * method posts the deposit to api/downpay; on success the screen opens TransactionActivity and
 * finishes with result code 1.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;

/*
* 定金收款*/
public class CollectionMoneyActivity extends AppActivity {


    @InjectView(R.id.auto_add)
    AutoAddLayout autoAdd;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;
    @InjectView(R.id.et_day)
    EditText etDay;
    @InjectView(R.id.txt_budding)
    TextView txtBudding;
    @InjectView(R.id.txt_room)
    TextView txtRoom;
    @InjectView(R.id.txt_money)
    TextView txtMoney;
    @InjectView(R.id.tv_add_tag)
    TextView tvAddTag;
    @InjectView(R.id.tv_add_value)
    TextView tvAddValue;
    @InjectView(R.id.txt_people)
    TextView txtPeople;
    @InjectView(R.id.txt_pay_day)
    TextView txtPayDay;
    @InjectView(R.id.txt_qian_day)
    TextView txtQianDay;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    /**
     * Holds the moment init ran; addLy shows it as the payment day.
     */
    private Calendar calendar;
    /**
     * The yyyy-MM-dd pattern shared by the payment day and the computed signing date.
     */
    private SimpleDateFormat formatter;
    /**
     * Deposit details from the launching intent. addLy and the day watcher both dereference it, so
     * it must be set before either runs.
     */
    private FrontMoney frontMoney;
    private String transid;
    /**
     * Daily deposit amount, parsed again from getDownpay on each edit of the day field.
     */
    private float money;
    /**
     * Set by the pay-type dialog to 1 cash, 2 WeChat, 3 Alipay or 4 bank card, and sent as
     * paytype. It stays 1 until a choice is made.
     */
    private int payType = 1;//支付类型
    private ShowPayCardDialog mShowPayCardDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    /**
     * Payment options from api/trade_type. It stays null until the first successful fetch, after
     * which the button reuses it without another request.
     */
    private PayTypeBean mPayTypeBean;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_add_new_room_liem_11);
        btnIncludeMiddle.setText(R.string.txt_transaction_2);
        calendar = Calendar.getInstance();
        formatter = new SimpleDateFormat("yyyy-MM-dd");

        // Both extras are read before addLy and initEvent, because those calls use frontMoney.
        frontMoney = (FrontMoney) getIntent().getSerializableExtra("frontMoney");
        transid = getIntent().getStringExtra("transid");
        mShowPayCardDialog = new ShowPayCardDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        addLy();
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_collection_money;
    }

    private void initEvent() {
        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The days field must be non-empty before a payment can start, since the total
                // shown in txtMoney depends on it.
                if (TextUtils.isEmpty(etDay.getText().toString())) {
                    showTxt("请输入保留天数");
                } else {
                    //开启拉取支付
                    if (mPayTypeBean == null) {
                        getParameter();
                    } else {
                        showPayDialog();
                    }
                }
            }
        });
        etDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ".#" prints at most one decimal and forces no integer digit. A downpay of 50.5
                // held for 3 days gives 151.5, shown as ￥151.5, and 100 for 3 days gives ￥300.
                DecimalFormat df = new DecimalFormat(".#");
                if (s != null) {
                    String dayStr = s.toString();
                    String moneyStr = frontMoney.getDownpay();
                    if (!TextUtils.isEmpty(dayStr) && !TextUtils.isEmpty(moneyStr)) {
                        // A fresh Calendar keeps repeated edits from piling up day offsets. Adding
                        // day days to now gives the signing date; for example, 3 yields the date
                        // three days from today.
                        Calendar calendar = Calendar.getInstance();
                        money = Float.parseFloat(moneyStr);
                        int day = Integer.parseInt(dayStr);
                        calendar.add(Calendar.DATE, day);
                        String signDay = formatter.format(calendar.getTime());
                        txtMoney.setText("￥" + df.format(money * day));
                        txtQianDay.setText(signDay);
                    } else {
                        txtMoney.setText("￥0");
                        txtQianDay.setText("");
                    }
                } else {
                    txtMoney.setText("￥0");
                    txtQianDay.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Fills the read-only labels once from frontMoney. The payment day is the date captured in
     * init.
     */
    private void addLy() {
        String str = formatter.format(calendar.getTime());
        txtBudding.setText(frontMoney.getBname());
        txtRoom.setText(frontMoney.getRoom());
        txtPeople.setText(frontMoney.getPayName());
        txtPayDay.setText(str);
    }


    /**
     * Opens the pay-type picker over the cached mPayTypeBean, showing the current total text with
     * its ￥ sign. The chosen method opens a second dialog, and confirming that dialog submits the
     * deposit.
     */
    public void showPayDialog(){
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        dialogPayType.setText(txtMoney.getText().toString());
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                // Kept in the field so frontMoney sends the method the user picked.
                payType = witchOne;
                switch (payType) {
                    case 1://现金
                        // Cash, WeChat and Alipay submit with an empty bank_id; only the bank-card
                        // branch passes the selected card's id.
                        mShowPayCardDialog.setCashValue(txtMoney.getText().toString());
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                frontMoney("");
                            }
                        });
                        break;
                    case 2://微信
                        // WeChat and Alipay share one dialog, fed with the matching account data
                        // from the fetched options.
                        mShowPayTypeDialog.setValue(mPayTypeBean.data.wx, payType, txtMoney.getText().toString());
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                frontMoney("");
                            }
                        });
                        break;
                    case 3://支付宝
                        mShowPayTypeDialog.setValue(mPayTypeBean.data.ali, payType, txtMoney.getText().toString());
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                frontMoney("");
                            }
                        });
                        break;
                    case 4://银行卡
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank, payType, txtMoney.getText().toString());
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                // The card picked in the dialog supplies the bank_id for the
                                // request.
                                frontMoney(item.id);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Posts the deposit for transid with the hold days, payment method, bank id and memo.
     */
    private void frontMoney(String bankId) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", transid);
        // Falls back to 3 days when the field is empty; otherwise the typed text is sent, so the
        // value may be an Integer or a String.
        urlParm.put("downdays", TextUtils.isEmpty(etDay.getText().toString()) ? 3 : etDay.getText().toString());
        urlParm.put("paytype", payType);
        urlParm.put("bank_id", bankId);
        urlParm.put("memo", mEtMemo.getText().toString());
        mApiImp.httpPost("api/downpay", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // On success, opens TransactionActivity, sets result code 1 with an empty intent
                // and closes this screen. A failed response is only logged, and the user stays
                // here.
                if (isRequestNetSuccess(result)) {
                    Intent resultIntent = new Intent();
                    LogPlus.e("room3测试-----code:" + result.getCode() + "message: " + result.getMsg());
                    Intent intent = new Intent(CollectionMoneyActivity.this, TransactionActivity.class);
                    startActivity(intent);
                    setResult(1, resultIntent);
                    finish();
                } else {
                    LogPlus.e("room3测试-----code:" + result.getCode() + "message: " + result.getMsg());
                }

            }
        });
    }


    /**
     * 获取银行卡和支付方式
     */
    public void getParameter() {
        Map<String, Object> urlMap = new HashMap<>();
        // The request carries only the app token.
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {

            @Override
            public void requestSuccess(PayTypeBean result) {
                // Only code 1 counts as success. The bean is cached before the dialog opens
                // because showPayDialog reads it.
                if (result.code == 1) {
                    mPayTypeBean = result;
                    showPayDialog();
                }
            }
        });
    }
}
