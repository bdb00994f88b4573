/*
 * Shows one offline promotion package and lets the user pick houses, a start date and a number of
 * days, then pays through WeChat or Alipay. init reads the package id and sets up the payment
 * helpers and EventBus, then getOfflineDetails loads the package. A successful load fills
 * mDetailsBean and calls initView, which also fetches the allowed day counts. totalMoneys is
 * recomputed as moneys × (day / daySpace) × houseCount whenever the day count or the house
 * selection changes. btn_action validates the inputs and opens the pay dialog. WeChat results
 * arrive as an EventBus event and Alipay results through MyHandler, and on success both open the
 * plan screen and finish.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taldavel.libsly.utils.ComputeUtils;
import com.youth.banner.Banner;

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
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OfflineDetailsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WeiXinMessageEvent;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WxPaybean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseHouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChoosePayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.GlideImageLoad;

/**
 * 功  能  描  述：线下推广套餐 详情页
 */
public class OfflineAdvertisementDetailsActivity extends AppActivity {

    @InjectView(R.id.banner)
    Banner mBanner;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.text1)
    TextView mText1;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @InjectView(R.id.text2)
    TextView mText2;
    @InjectView(R.id.dp_day)
    DropPopView mDpDay;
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
    @InjectView(R.id.tv_change)
    TextView mTvChange;

    /**
     * Package id read from the "id" extra that newIntent sets; it is 0 if the extra is absent.
     */
    private int aId = 0;
    /**
     * day is the chosen promotion length and daySpace is the package's period taken from
     * mDetailsBean.day. The price uses their integer quotient, so day 30 with daySpace 10 counts 3
     * periods, and day 25 counts 2.
     */
    private int day = 0;
    private int daySpace = 0;
    /**
     * Set from the house picker result: houseCount is the number of chosen houses and houseValue
     * is the same list as JSON, which the payment requests send. An empty houseValue blocks
     * publishing.
     */
    private int houseCount = 0;
    private float totalMoneys = 0f;
    private String houseValue = "";
    /**
     * Options for the day dropdown. The same instance is handed to mDpDay in initDoopView and then
     * refilled in place by getSpreadDay.
     */
    private List<Integer> dayList = new ArrayList<>();

    /**
     * 微信支付
     */
    private IWXAPI mApi;
    private ChoosePayTypeDialog mDialogPayType;
    /**
     * 支付宝支付处理
     */
    private MyHandler mMyHandler;
    /**
     * Stays null until getOfflineDetails succeeds; tv_change clicks are ignored until then.
     */
    private OfflineDetailsBean mDetailsBean;
    private Dialog mDateDialog;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_offline_advertisement_details;
    }

    public static Intent newIntent(Activity fromActivity, int id) {
        Intent intent = new Intent(fromActivity, OfflineAdvertisementDetailsActivity.class);
        intent.putExtra("id",id);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("投放广告");

        aId = getIntent().getIntExtra("id",0);
        mApi = WXAPIFactory.createWXAPI(this, Constant.ApiConstant.WXAPPID, false);
        mDialogPayType = new ChoosePayTypeDialog(this);
        // The handler is created here on the UI thread, so the result that the Alipay worker
        // thread posts is handled back on that thread.
        mMyHandler = new MyHandler(this);
        // Paired with the unregister in onDestroy, and needed so that update receives
        // WeiXinMessageEvent posts.
        EventBus.getDefault().register(this);
        mBtnAction.setText("购买并发布");

        // Runs before the details arrive, so the dropdown starts with title 0 and an empty option
        // list.
        initDoopView();
        getOfflineDetails();
    }

    @OnClick({2131755502, 2131755259, 2131756166, 2131755416})
    public void onViewClicked(View view) {
        // Routes by view id. Ids without a case fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_change:
                if (mDetailsBean == null) {
                    break;
                }
                // Request code 1001 is the one that onActivityResult checks. The package's vacant
                // value is passed to the multiple-selection house picker.
                startActivityForResult(ChooseHouseActivity.newIntent(OfflineAdvertisementDetailsActivity.this,
                        ChooseHouseAdapter.MULTIPLE_SELECTION,mDetailsBean.vacant),1001);
                break;
            case R.id.tv_begin_date:
                // The picker always opens preset to today, not to the date already shown.
                showDateDialog(DateUtil.getDateForString(CalendarUtils.getCurrentDay()));
                break;
            case R.id.btn_action:
                publishAdvertisement();
                break;
        }
    }


    private void initView(){
        if (mDetailsBean != null){
            // daySpace must be set before getSpreadDay, because that request sends it.
            daySpace = mDetailsBean.day;
            getSpreadDay();
            mBanner.setImageLoader(new GlideImageLoad());
            mBanner.start();
            List<String> urls = new ArrayList<>();
            // Each picture's img path is prefixed with a fixed image host to build the banner
            // URLs.
            for (OfflineDetailsBean.DataBean dataBean : mDetailsBean.pic) {
                String str = "http://images.example/"+dataBean.img;
                urls.add(str);
            }
            mBanner.setImages(urls);
            mBanner.start();
            mTvTitle.setText(mDetailsBean.name);
            StringBuffer stringBuffer = new StringBuffer();
            // Builds HTML with the amount in red followed by the per-period text; Html.fromHtml
            // renders it.
            stringBuffer.append("<font color='#ff0000'>").append(getString(R.string.jine,
                    String.valueOf(mDetailsBean.moneys))).append("</font>").
                    append(getString(R.string.meitiaoduoshaotian,String.valueOf(mDetailsBean.day)));
            mTvPrice.setText(Html.fromHtml(stringBuffer.toString()));
            mTvDes.setText(mDetailsBean.des);

            // day is normally still 0 here, so the end date equals today and 0 / daySpace makes
            // the total 0 until a day count is picked.
            mDpDay.setDropTitle(String.valueOf(day));
            mTvBeginDate.setText(CalendarUtils.getCurrentDay());
            mTvEndDate.setText(CalendarUtils.getAddDay(CalendarUtils.getCurrentDay(),day));

            totalMoneys = mDetailsBean.moneys*(day/daySpace)*houseCount;
            mTvMoneys.setText(getString(R.string.jine,ComputeUtils.float2PointToString(totalMoneys)));
        }

    }

    private void initDoopView() {
        mDpDay.setDropTitle(String.valueOf(day))
                .initPopDatas(dayList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // Dropdown values are the Integer objects loaded into dayList.
                        int dayStr = (Integer)value;
                        mDpDay.setDropTitle(dayStr+"");
                        day = dayStr;

                        // Same formula as in initView and onActivityResult: moneys 100, day 30,
                        // daySpace 10 and houseCount 2 give 100 × 3 × 2 = 600.
                        totalMoneys = mDetailsBean.moneys*(day/daySpace)*houseCount;
                        mTvMoneys.setText(getString(R.string.jine,ComputeUtils.float2PointToString(totalMoneys)));

                        String beginDate = mTvBeginDate.getText().toString();
                        if (beginDate != null && !TextUtils.isEmpty(beginDate)){
                            // The end date gets the "到期" suffix, which loadDataWx and loadAlipay
                            // strip before sending.
                            mTvEndDate.setText(CalendarUtils.getAddDay(beginDate,day)+"到期");
                        }
                    }
                }).build();
    }


    private void getOfflineDetails() {
        ApplicationNetApi.get().getOfflineDetails(String.valueOf(aId), new DialogNetCallBack<HttpResult<OfflineDetailsBean>>() {
            @Override
            public void requestSuccess(HttpResult<OfflineDetailsBean> result) {
                // Only a successful result sets mDetailsBean. Otherwise the server message is
                // shown and the fields stay unfilled.
                if (isRequestNetSuccess(result)){
                    mDetailsBean = result.getData();
                    initView();
                }else{
                    showTxt(result.getMsg());
                }
            }
        });
    }

    private void getSpreadDay() {
        ApplicationNetApi.get().getSpreadDay(daySpace,
                new DialogNetCallBack<HttpListResult<Integer>>() {
                    @Override
                    public void requestSuccess(HttpListResult<Integer> result) {
                        // Clearing first keeps repeated loads from duplicating options.
                        dayList.clear();
                        dayList.addAll(result.getData());

                    }
                });
    }

    private void publishAdvertisement() {
        String beginDate = mTvBeginDate.getText().toString();
        // Checks run in order and only the first failure is shown. A house selection, a start
        // date, a positive day count and the agreement checkbox are all required.
        if (houseValue == null || TextUtils.isEmpty(houseValue)){
            showTxt("请选择推广房源");
        }else if (beginDate == null || TextUtils.isEmpty(beginDate)){
            showTxt("请选择开始推广日期");
        }else if (day <=0){
            showTxt("请选择推广天数");
        }else if (!mCbComfir.isChecked()){
            showTxt("请阅读并同意真实交易保障服务协议");
        }else{
            showPayDialog();
        }
    }

    public void showPayDialog() {
        mDialogPayType.show();
        // Shows totalMoneys formatted by ComputeUtils. The choice listener is set again each time
        // the dialog opens.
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


    private void loadDataWx() {
        // Takes the end date from the label with the suffix removed. It is sent with the package
        // id, totalMoneys, day count and house JSON, plus the fixed values "" and 3.
        String endDate = mTvEndDate.getText().toString().replace("到期","");
        ApplicationNetApi.get().publishAdvertisementOfWechat(mDetailsBean.id+"","",endDate,totalMoneys,
                String.valueOf(day),houseValue,3, new DialogNetCallBack<WxPaybean>() {

                    @Override
                    public void requestSuccess(WxPaybean result) {
                        if (isRequestNetSuccess(result)) {
                            WeChatPay(result.data);
                        } else {
                            showTxt(result.getMsg());
                        }
                    }

                });
    }

    private void loadAlipay() {
        String endDate = mTvEndDate.getText().toString().replace("到期","");
        // Same order request as loadDataWx on the Alipay endpoint. The reply's data string is
        // handed to payByZfb.
        ApplicationNetApi.get().publishAdvertisementOfAlipay(mDetailsBean.id+"","",endDate,totalMoneys,
                String.valueOf(day),houseValue,3, new DialogNetCallBack<AlipayBean>() {

                    @Override
                    public void requestSuccess(AlipayBean result) {
                        if (isRequestNetSuccess(result)) {
                            payByZfb(result.data);
                        } else {
                            showTxt(result.getMsg());
                        }

                    }

                });
    }

    public void WeChatPay(WxPaybean.DataBean bean) {

        // Copies the server-provided fields into a PayReq unchanged and sends it through mApi.
        // This activity reacts to the outcome only in update.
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
     * 显示选择时间弹窗
     * @param date
     */
    private void showDateDialog(List<Integer> date){
        // The selection callback rewrites both date labels. Cancelling leaves them as they were.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                LogPlus.e("dates == "+date[0]+" "+date[1]+" "+date[2]);
                // Month and day below 10 get a leading zero, so month 3 and day 5 become "03" and
                // "05" in the year-month-day text.
                String time = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                mTvBeginDate.setText(time);
                // The end date is recomputed from the new start and the current day. The price
                // does not depend on the start date.
                mTvEndDate.setText(CalendarUtils.getAddDay(time,day)+"到期");
            }


            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0)- 1).setSelectMonth(date.get(1)-1).setSelectDay(date.get(2)-1);

        LogPlus.e("setSelectDates == "+(date.get(0)- 1)+" "+(date.get(1)-1)+" "+(date.get(2)-1));

        mDateDialog = builder.create();
        mDateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogPlus.e("什么鬼啊");
        // Acts only on the 1001 request with result code 1 and non-null data. An empty or missing
        // list leaves the previous selection and total unchanged.
        if (requestCode == 1001 && resultCode == 1 && data != null){
            ArrayList<AdHouseBean> list = data.getParcelableArrayListExtra("data");
            if (list != null && list.size() > 0){
                houseValue = GsonUtils.toJson(list);
                houseCount = list.size();
                // Recomputes the total for the new house count, e.g. 3 houses at moneys 100 with 2
                // periods gives 600.
                totalMoneys = mDetailsBean.moneys*(day/daySpace)*houseCount;
                mTvMoneys.setText(getString(R.string.jine,ComputeUtils.float2PointToString(totalMoneys)));
                mTvRoom.setText(list.size()+"间");
            }
        }
    }

    /**
     * 订阅消息，处理微信支付回调
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(WeiXinMessageEvent bean) {
        // Runs on the main thread because of ThreadMode.MAIN. errCode 0 counts as paid; any other
        // value shows a failure and keeps the screen open.
        LogPlus.e("WeiXinMessageEvent == "+bean.errCode);
        int errorCode = bean.errCode;
        if (errorCode == 0) {
            showTxt("支付成功");
            startActivity(OfflinePlanActivity.newIntent(OfflineAdvertisementDetailsActivity.this));
            finish();
        } else {
            showTxt("支付失败");
        }
    }


    /**
     * 支付宝支付
     *
     * @param Info
     */
    private void payByZfb(final String Info) {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread. Its result map
        // goes to mMyHandler as message 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OfflineAdvertisementDetailsActivity.this);
                Map<String, String> result = alipay.payV2(Info, true);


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
     * The class is static and holds the activity only weakly, so a pending message does not keep a
     * finished activity alive. The result is dropped if the activity is already gone.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<OfflineAdvertisementDetailsActivity> mActivty;

        public MyHandler(OfflineAdvertisementDetailsActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // PayResult wraps the map returned by payV2. Status "9000" opens the plan
                    // screen and finishes; any other status shows a failure.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    OfflineAdvertisementDetailsActivity activity = mActivty.get();
                    if (activity != null) {
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            activity.startActivity(OfflinePlanActivity.newIntent(activity));
                            activity.finish();
                        } else {
                            activity.showTxt("支付失败");
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in init so EventBus no longer holds or calls this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
