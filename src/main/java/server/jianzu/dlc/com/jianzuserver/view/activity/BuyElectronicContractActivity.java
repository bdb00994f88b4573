/*
 * Purchase screen for two products, chosen by the intent's type extra: electronic contracts (0)
 * priced at 1.5 yuan each, or SMS packages (1) at fixed package prices. Choosing a grid option or
 * typing a count sets mBuyNums and moneys. buyContract then validates them and the payment method
 * before asking the server for a WeChat or Alipay order. Alipay is paid on a background thread
 * whose result returns through MyHandler, while wxPayResult reacts to a WeiXinMessageEvent
 * delivered over EventBus. The activity joins EventBus in init and leaves it in onDestroy.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.Constant;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AlipayBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WeiXinMessageEvent;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WxPaybean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.utils.WechatUtil;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RechargeAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

/**
 * 购买电子合同
 */
public class BuyElectronicContractActivity extends AppActivity {
    @InjectView(R.id.et_numbers)
    EditText mEtNumbers;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.rb_alipay)
    RadioButton mRbAlipay;
    @InjectView(R.id.rb_weachat)
    RadioButton mRbWeachat;
    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.cb_check)
    CheckBox mCbCheck;
    @InjectView(R.id.tv_confim)
    TextView mTvConfim;
    @InjectView(R.id.rv_list)
    AutoRecyclerView mRvList;
    @InjectView(R.id.img_show)
    ImageView mImgShow;
    @InjectView(R.id.cb_ly)
    LinearLayout mCbLy;

    /**
     * Price in yuan, recomputed together with mBuyNums wherever either is set, and sent to the
     * server as a string.
     */
    private float moneys = 0; // 金额 , 单位元
    private int payType = -1;  // -1 位选择 , 1-微信 , 2-支付宝
    private RechargeAdapter mAdapter;
    private IWXAPI mApi; // 微信支付
    private MyHandler mMyHandler;
    /**
     * Sent to the server as mActionType + 1, so contracts go as 1 and SMS packages as 2.
     */
    private int mActionType = 0; // 0- 电子合同 , 1-短信包
    private int mBuyNums = 0; // 购买的数量

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_electronic_contract;
    }

    public static Intent newIntent(Activity fromActivity, int type) {
        Intent intent = new Intent(fromActivity, BuyElectronicContractActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The WeChat API is registered under the app id before any payment request can be sent
        // through mApi.
        mApi = WXAPIFactory.createWXAPI(this, Constant.ApiConstant.WXAPPID, false);
        mApi.registerApp(Constant.ApiConstant.WXAPPID);
        mMyHandler = new MyHandler(this);
        // Defaults to contract mode when the extra is missing.
        mActionType = getIntent().getIntExtra("type", 0);
        EventBus.getDefault().register(this);
        initEvent();
        initRecycle();
        initView();
    }

    private void initRecycle() {
        mAdapter = new RechargeAdapter<>(this);
        mRvList.setNestedScrollingEnabled(false);
        RecyclerHelper helper = new RecyclerHelper();
        // Options are shown in a two-column grid with 24 spacing each way.
        helper.initRecycler(this, mRvList, null)
                .setAdapter(mAdapter)
                .setLinearLayoutManager(new GridLayoutManager(this, 2))
                .setItemDecoration(new SpacesItemDecoration(24, 24))
                .build();
        mAdapter.setOnSelectItemListener(new RechargeAdapter.SelectItemListener() {
            @Override
            public void onSelect(Object selected) {
                DropPopBean item = (DropPopBean) selected;
                // For contracts the option's code is the count: choosing 50 gives 50 × 1.5 = 75.0
                // yuan. Writing the count into the text box also fires the TextWatcher, which
                // recomputes the same values.
                if (mActionType == 0) { // 电子合同
                    moneys = item.code * 1.5F;
                    mEtNumbers.setText("" + item.code);
                    mBuyNums = item.code;
                } else { // 短信包
                    // For SMS packages code is the price and nums is the message count, so the
                    // second option charges 450 yuan for 5000 messages.
                    moneys = item.code;
                    mBuyNums = item.nums;
                }
                mTvMoneys.setText(moneys + "元");
            }
        });
    }

    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Other ids leave payType unchanged. Until a button is checked it stays -1 and
                // buyContract refuses to pay.
                switch (checkedId) {
                    case R.id.rb_alipay: // 支付宝
                        payType = 2;
                        break;
                    case R.id.rb_weachat:
                        payType = 1;
                        break;
                }
            }
        });
        mTvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyContract();
            }
        });
        mEtNumbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box counts as 0, which clears the price and makes buyContract ask for
                // a quantity. Typing 20 gives 20 × 1.5 = 30.0 yuan.
                String str = String.valueOf(s);
                if ("".equals(str)) {
                    str = "0";
                }
                mBuyNums = Integer.parseInt(String.valueOf(str));
                moneys = mBuyNums * 1.5F;
                mTvMoneys.setText(moneys + "元");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initView() {
        List<DropPopBean> data = new ArrayList<>();
        if (mActionType == 0) { // 电子合同
            initDefaultToolbar("购买电子合同");
            mEtNumbers.setVisibility(View.VISIBLE);
            mCbLy.setVisibility(View.VISIBLE);
            mImgShow.setBackgroundResource(R.mipmap.ic_m_electronic_contract_bg);
            // Contract options carry the count as both code and label.
            DropPopBean bean1 = new DropPopBean(10, "10");
            DropPopBean bean2 = new DropPopBean(50, "50");
            DropPopBean bean3 = new DropPopBean(100, "100");
            DropPopBean bean4 = new DropPopBean(200, "200");
            data.add(bean1);
            data.add(bean2);
            data.add(bean3);
            data.add(bean4);
        } else { // 短信包
            initDefaultToolbar("购买短信包");
            mEtNumbers.setVisibility(View.GONE);
            mCbLy.setVisibility(View.GONE);
            mImgShow.setBackgroundResource(R.mipmap.ic_sms_package);
            String value1 = "0.10元/条\n1000条\n有效期：24个月";
            String value2 = "0.09元/条\n5000条\n有效期：24个月";
            String value3 = "0.08元/条\n6000条\n有效期：24个月";
            String value4 = "0.06元/条\n8000条\n有效期：24个月";
            // SMS options hold the price in yuan, the message count and the text shown in the
            // grid. The text box and agreement row are hidden in this mode, so only these options
            // set the count.
            DropPopBean bean1 = new DropPopBean(100, 1000, value1);
            DropPopBean bean2 = new DropPopBean(450, 5000, value2);
            DropPopBean bean3 = new DropPopBean(480, 6000, value3);
            DropPopBean bean4 = new DropPopBean(480, 8000, value4);
            data.add(bean1);
            data.add(bean2);
            data.add(bean3);
            data.add(bean4);
        }

        mAdapter.setNewDatas(data);
    }

    private void buyContract() {

        // Checks run in order: a positive count, a payment method, the agreement box (contracts
        // only), and for WeChat an installed client. The first check that fails shows its message
        // and nothing is ordered.
        if (mBuyNums <= 0) {
            showTxt("请选择购买数量");
        } else if (payType == -1) {
            showTxt("请选择支付方式");
        } else if (mActionType == 0 && !mCbCheck.isChecked()) {
            showTxt("请同意电子合同服务协议");
        } else if (payType == 1) {
            if (WechatUtil.isWeixinAvilible(this)) {
                loadDataWx();
            } else {
                showTxt("未安装微信客户端");
            }
        } else if (payType == 2) {
            loadAlipay();
        }


    }

    private void loadAlipay() {
        showWaitingDialog(false);
        // Creates the order from the current price, product type and count. On success,
        // result.data is the order string handed to the Alipay SDK.
        MineNetApi.get().buyElectronicAlipay(String.valueOf(moneys), (mActionType + 1), String.valueOf(mBuyNums), new DialogNetCallBack<AlipayBean>() {
            @Override
            public void requestSuccess(AlipayBean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    payByZfb(result.data);
                } else {
                    showTxt("获取订单失败");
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

    /**
     * payV2 blocks until the user finishes the Alipay flow, so it runs on a new thread. The result
     * map is handed to the main thread as message 1 through MyHandler.
     */
    private void payByZfb(final String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyElectronicContractActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mMyHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views through the generated injector.
        ButterKnife.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResult(WeiXinMessageEvent event) {
        // Error code 0 means the WeChat payment succeeded and the screen closes. Any other code
        // only shows a failure message.
        if (event.getErrCode() == 0) {
            showTxt("支付成功");
            finish();
        } else {
            showTxt("支付失败");
        }
    }

    private void loadDataWx() {
        showWaitingDialog(false);
        // Same order request as the Alipay path, but result.data holds the fields for a WeChat
        // payment request.
        MineNetApi.get().buyElectronicWechat(String.valueOf(moneys), mActionType + 1, String.valueOf(mBuyNums), new DialogNetCallBack<WxPaybean>() {
            @Override
            public void requestSuccess(WxPaybean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    WeChatPay(result.data);
                } else {
                    showTxt("获取订单失败");
                }
            }
        });
    }

    public void WeChatPay(WxPaybean.DataBean bean) {
        // Copies the server's order fields into the request unchanged and hands it to the WeChat
        // client through the API registered in init.
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.packageValue = bean.packageX;
        req.sign = bean.sign;
        req.extData = "app data";
        mApi.sendReq(req);
    }

    /**
     * Static and holding only a weak reference, so a payment thread that finishes late does not
     * keep a closed activity alive. If the activity is gone, the result is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BuyElectronicContractActivity> mActivty;

        public MyHandler(BuyElectronicContractActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                BuyElectronicContractActivity activity = mActivty.get();
                if (activity != null) {
                    String resultStatus = payResult.getResultStatus();
                    // Alipay status 9000 is success. Every other status, including a cancelled
                    // payment, shows failure, and neither case closes the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        activity.showTxt("支付成功");
                    } else {
                        activity.showTxt("支付失败");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
