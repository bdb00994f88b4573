/*
 * Sells an advertising package for a network listing and pays for it with WeChat or Alipay. The
 * listing arrives in the intent, and its id fetches the package list into a drop-down. Picking a
 * package sets the price and default dates, and the user also chooses a house and may change the
 * start date. The action button validates these choices and opens a payment type dialog, which
 * sends an order request. The WeChat result comes back through an EventBus event and the Alipay
 * result through a handler message. On success either path opens OnlinePlanActivity and finishes.
 * The fields selectBean, totalMoneys, houseValue and aId carry the user's choices between these
 * steps.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taldavel.libsly.utils.ComputeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.Constant;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AdHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AlipayBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MealListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.NetworkBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WeiXinMessageEvent;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WxPaybean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseHouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChoosePayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * desc: 网络投放广告详情
 *
 */
public class OnlineAdvertisementDetailsActivity extends AppActivity {
    @InjectView(R.id.img_logo)
    ImageView mImgLogo;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_vip)
    TextView mTvVip;
    @InjectView(R.id.dp_meal)
    DropPopView mDpMeal;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @InjectView(R.id.tv_end_date)
    TextView mTvEndDate;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.cb_comfir)
    CheckBox mCbComfir;
    @InjectView(R.id.tv_protocol)
    TextView mTvProtocol;
    @InjectView(R.id.btn_action)
    Button mBtnAction;
    @InjectView(R.id.text1)
    TextView mText1;
    @InjectView(R.id.tv_change)
    TextView mTvChange;
    @InjectView(R.id.tv_preferential)
    TextView mTvPreferential;
    @InjectView(R.id.tv_flag)
    TextView mTvFlag;
    @InjectView(R.id.preferential_ly)
    LinearLayout mPreferentialLy;
    @InjectView(R.id.text2)
    TextView mText2;
    @InjectView(R.id.tv_day)
    TextView mTvDay;
    private Dialog mDateDialog;//时间选择器
    /**
     * This is the amount actually charged. initMealDetails sets it from the selected package, and
     * both order requests and the payment dialog read it.
     */
    private float totalMoneys = 0;
    /**
     * JSON of the houses returned from ChooseHouseActivity. While it is empty,
     * publishAdvertisement refuses to continue.
     */
    private String houseValue = "";
    /**
     * Copied from the intent bean's id in initView. It is sent with the package list request and
     * with both payment requests.
     */
    private int aId;//广告id
    private IWXAPI mApi;
    private ChoosePayTypeDialog mDialogPayType;

    /**
     * This same list object goes to the drop view in initDoopView before getMealList fills it.
     * Results are therefore added into it rather than assigned as a new list.
     */
    private List<MealListBean> mealList = new ArrayList<>();
    private List<Integer> dayList = new ArrayList<>();
    /**
     * Null until the user picks a package. The start date click, the publish check and the payment
     * requests all depend on it.
     */
    private MealListBean selectBean;

    /**
     * Receives the Alipay result from the background payment thread.
     */
    private MyHandler mMyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_online_advertisement_details;
    }

    /**
     * The listing is stored under the key "bean". initView reads it back with getSerializableExtra
     * under that same key.
     */
    public static Intent newIntent(Activity fromActivity, NetworkBean data) {
        Intent intent = new Intent(fromActivity, OnlineAdvertisementDetailsActivity.class);
        intent.putExtra("bean", data);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("投放广告");
        EventBus.getDefault().register(this);
        mMyHandler = new MyHandler(this);
        mDialogPayType = new ChoosePayTypeDialog(this);
        mApi = WXAPIFactory.createWXAPI(this, Constant.ApiConstant.WXAPPID, false);
        mApi.registerApp(Constant.ApiConstant.WXAPPID);
        initView();
        initDoopView();
        getMealList();
    }

    @OnClick({R.id.tv_change, R.id.tv_begin_date, R.id.btn_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:

                startActivityForResult(ChooseHouseActivity.newIntent(this, ChooseHouseAdapter.SINGLE_SELECTION), 1001);
                break;
            case R.id.tv_begin_date:
                // A start date is meaningless without a package, because the end date is computed
                // from selectBean.day.
                if (selectBean == null) {
                    showTxt("请先选择套餐");
                    return;
                }
                // showDateDialog reads indices 0, 1 and 2 of this list as year, month and day.
                showDateDialog(DateUtil.getDateForString(CalendarUtils.getCurrentDay()));
                break;
            case R.id.btn_action:
                publishAdvertisement();
                break;

            default:
                break;
        }
    }

    private void initView() {

        // The activity must be started with the "bean" extra set. Without it, bean is null and the
        // next line throws.
        NetworkBean bean = (NetworkBean) getIntent().getSerializableExtra("bean");
        aId = bean.id;
        GlideUtil.loadImg(this, bean.getImgUrl(), mImgLogo);
        mTvTitle.setText(bean.title);
        mTvVip.setText(bean.ftitle);
        mBtnAction.setText("购买并发布");
    }

    /**
     * 显示套餐详情
     */
    private void initMealDetails() {
        // A moneys value of zero or less means there is no discount. Then genka is charged, the
        // discount row is hidden and the strike-through flag is cleared. Otherwise moneys is
        // charged and genka is shown struck through. For example, genka 100 and moneys 80 give
        // totalMoneys 80, a discount row showing ¥80, and ¥100 crossed out.
        if (selectBean != null) {
            if (selectBean.moneys <= 0) {
                totalMoneys = selectBean.genka;
                mPreferentialLy.setVisibility(View.GONE);
                mTvPrice.setPaintFlags(mTvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                mTvPrice.setText("¥" + selectBean.genka);
                mTvPrice.setTextColor(getResources().getColor(R.color.color_txt_red));
            } else {
                totalMoneys = selectBean.moneys;
                mPreferentialLy.setVisibility(View.VISIBLE);
                mTvPreferential.setText("¥" + selectBean.moneys);
                mTvFlag.setText(selectBean.flag);
                mTvPrice.setTextColor(getResources().getColor(R.color.color_tv_666));
                mTvPrice.setText("¥" + selectBean.genka);
                mTvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            mTvDay.setText(selectBean.day + "天");
            mTvDes.setText(selectBean.des);

            // Choosing a package resets the start date to today. The end date becomes today plus
            // the package's day count, followed by the 到期 suffix, which the payment methods strip
            // off again.
            mTvBeginDate.setText(CalendarUtils.getCurrentDay());
            mTvEndDate.setText(CalendarUtils.getAddDay(CalendarUtils.getCurrentDay(), selectBean.day) + "到期");
        }

    }

    /**
     * On each selection the drop title becomes the package name, the package is stored, and
     * initMealDetails recomputes the price and dates.
     */
    private void initDoopView() {
        mDpMeal
                .setDropTitle("选择套餐")
                .initPopDatas(mealList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        MealListBean bean = (MealListBean) value;

                        mDpMeal.setDropTitle(bean.name);
                        selectBean = bean;
                        initMealDetails();
                    }
                })
                .build();
    }

    /**
     * 套餐列表
     */
    private void getMealList() {
        // The list is appended only when isRequestNetSuccess passes. On failure it stays as it
        // was.
        ApplicationNetApi.get().getMealList(String.valueOf(aId), new DialogNetCallBack<HttpListResult<MealListBean>>() {
            @Override
            public void requestSuccess(HttpListResult<MealListBean> result) {

                if (isRequestNetSuccess(result)) {
                    mealList.addAll(result.getData());

                }

            }
        });
    }

    /**
     * 获取发布日期
     */
    private void getSpreadDay() {
        // Clears dayList first, so that calling this again replaces the days rather than adding to
        // them.
        ApplicationNetApi.get().getSpreadDay(0, new DialogNetCallBack<HttpListResult<Integer>>() {
            @Override
            public void requestSuccess(HttpListResult<Integer> result) {
                dayList.clear();
                dayList.addAll(result.getData());
            }
        });
    }

    /**
     * 点击发布
     */
    private void publishAdvertisement() {
        // The checks run in order and only the first one that fails is shown. The payment dialog
        // opens only when a package, a house, a start date and the agreement checkbox are all
        // present.
        String beginDate = mTvBeginDate.getText().toString();
        if (selectBean == null) {
            showTxt("请选择套餐");
        } else if (houseValue == null || TextUtils.isEmpty(houseValue)) {
            showTxt("请选择推广房源");
        } else if (beginDate == null || TextUtils.isEmpty(beginDate)) {
            showTxt("请选择开始推广日期");
        } else if (!mCbComfir.isChecked()) {
            showTxt("请阅读并同意真实交易保障服务协议");
        } else {
            showPayDialog();
        }

    }

    /**
     * 显示支付dialog
     */
    public void showPayDialog() {
        // Shows the amount from totalMoneys. Each call installs a new listener, which replaces
        // whatever listener the dialog held before.
        mDialogPayType.show();
        mDialogPayType.setTvMoneys(ComputeUtils.float2PointToString(totalMoneys));
        mDialogPayType.setDialogOnListener(new ChoosePayTypeDialog.DialogOnListener() {
            @Override
            public void onWeachat() {
                loadDataWx();

            }

            @Override
            public void onAlipay() {
                loadAlipay();
            }


        });
    }

    /**
     * 微信支付
     */
    private void loadDataWx() {
        // Removes the 到期 suffix that initMealDetails and showDateDialog append, leaving only the
        // date for the request.
        String endDate = mTvEndDate.getText().toString().replace("到期", "");
        ApplicationNetApi.get().publishAdvertisementOfWechat(selectBean.id + "", aId + "", endDate, totalMoneys, selectBean.day + "", houseValue, 2, new DialogNetCallBack<WxPaybean>() {
            @Override
            public void requestSuccess(WxPaybean result) {
                // On success the server's prepay data is passed to WeChatPay. Otherwise the
                // server's message is shown and nothing else happens.
                if (isRequestNetSuccess(result)) {
                    WeChatPay(result.data);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void loadAlipay() {
        String endDate = mTvEndDate.getText().toString().replace("到期", "");
        ApplicationNetApi.get().publishAdvertisementOfAlipay(selectBean.id + "", aId + "", endDate, totalMoneys, selectBean.day + "", houseValue, 2, new DialogNetCallBack<AlipayBean>() {
            @Override
            public void requestSuccess(AlipayBean result) {
                // On success the server's order string is handed to payByZfb. Otherwise the
                // server's message is shown instead.
                if (isRequestNetSuccess(result)) {
                    payByZfb(result.data);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * 微信支付
     */
    public void WeChatPay(WxPaybean.DataBean data) {

        // Copies the server's prepay fields into the WeChat request unchanged. The payment outcome
        // does not come back here; it arrives later as a WeiXinMessageEvent in update.
        PayReq request = new PayReq();
        request.appId = data.appid;
        request.partnerId = data.partnerid;
        request.prepayId = data.prepayid;
        request.nonceStr = data.noncestr;
        request.timeStamp = data.timestamp;
        request.packageValue = data.packageX;
        request.sign = data.sign;
        request.extData = "app data"; // optional


        mApi.sendReq(request);


    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN. An errCode of 0 opens the plan screen
     * and closes this one. Any other code only shows a failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(WeiXinMessageEvent bean) {
        if (bean.errCode == 0) {//支付成功
            showTxt("支付成功");
            startActivity(OnlinePlanActivity.newIntent(OnlineAdvertisementDetailsActivity.this));
            finish();
        } else {
            showTxt("支付失败");
        }

    }

    /**
     * 支付宝支付  跳转到支付宝界面
     *
     * @param info
     */
    private void payByZfb(final String info) {
        // payV2 blocks until Alipay returns, so it runs on a new thread. Its result map is posted
        // with what = 1 so that MyHandler can act on it on the handler's own thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OnlineAdvertisementDetailsActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mMyHandler.sendMessage(msg);

            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Holds the activity only through a WeakReference, so a payment result still pending does not
     * keep the activity alive. If the activity is gone by then, the result is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<OnlineAdvertisementDetailsActivity> mActivty;


        public MyHandler(OnlineAdvertisementDetailsActivity activty) {
            mActivty = new WeakReference<OnlineAdvertisementDetailsActivity>(activty);

        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only what = 1, the Alipay result posted by payByZfb, is handled. Any other
                    // message is ignored.
                    PayResult result1 = new PayResult((Map<String, String>) msg.obj);
                    OnlineAdvertisementDetailsActivity activity1 = mActivty.get();
                    if (activity1 != null) {
                        String resultStatus1 = result1.getResultStatus();
                        // resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus1, "9000")) {// 支付成功
                            // Success follows the same path as the WeChat flow: open the plan
                            // screen, then finish this one.
                            activity1.startActivity(OnlinePlanActivity.newIntent(activity1));
                            activity1.finish();
                        } else {// 支付失败

                            activity1.showTxt("支付失败");
                        }
                    }
                    break;
            }
        }
    }


    /**
     * 选择日期
     *
     * @param date
     */
    private void showDateDialog(List<Integer> date) {
        // Callers only reach this once selectBean is set, and the listener relies on that to
        // compute the end date.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);
                // Pads the month and day to two digits. For example, the selection {Y, 3, 7}
                // becomes "Y-03-07", and that text becomes the new start date.
                String time = dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2]));
                mTvBeginDate.setText(time);
                // Recomputes the end date from the chosen start date plus the package's day count,
                // in the same format initMealDetails uses.
                mTvEndDate.setText(CalendarUtils.getAddDay(time, selectBean.day) + "到期");
            }

            @Override
            public void onCancel() {
            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        LogPlus.e("setSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));
        mDateDialog = builder.create();
        mDateDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1 && data != null) {
            ArrayList<AdHouseBean> list = data.getParcelableArrayListExtra("data");
            if (list != null && list.size() > 0) {
                houseValue = GsonUtils.toJson(list);
                mTvRoom.setText(list.get(0).name);
                mTvRoom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init, so that this destroyed activity no longer receives
        // payment events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
