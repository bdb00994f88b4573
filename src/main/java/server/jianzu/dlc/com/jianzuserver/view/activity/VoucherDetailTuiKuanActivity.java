/*
 * Shows one refund voucher. init reads the voucher id from the intent and posts it, together with
 * the user id, to api/get_cash_detail; on success addCostItemView fills the header texts and
 * appends one cost row per data item to mAutoAdd. The invalid button asks for confirmation and
 * then posts the same id to api/cash_del, closing the screen on success. The toolbar's right
 * action draws mPayeeConent into a PNG on external storage and opens BluetoothTestActivity with
 * the file path.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.bluetooth2_0.BluetoothTestActivity;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CashDetail;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;

public class VoucherDetailTuiKuanActivity extends AppActivity {

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.voucher_code)
    TextView mVoucherCode;
    @InjectView(R.id.tv_budding)
    TextView mTvBudding;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_hirer)
    TextView mTvHirer;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.auto_add)
    AutoAddLayout mAutoAdd;
    @InjectView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @InjectView(R.id.tv_meno)
    TextView mTvMeno;
    @InjectView(R.id.payee_conent)
    LinearLayout mPayeeConent;
    @InjectView(R.id.sv)
    ScrollView mSv;
    @InjectView(R.id.btn_invalid)
    Button mBtnInvalid;
    /**
     * Voucher id taken from the "cashid" extra; it is sent under the same key in both the detail
     * request and the delete request.
     */
    private String cashid;
    private ChooseDialog mChooseDialog;
    @InjectView(R.id.tv_jinshouren)
    TextView mTvJinshouren;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_voucher_detail_tuikuanil;
    }

    /**
     * The extra key must match the one init reads with getStringExtra, or cashid ends up null and
     * both requests send no id.
     */
    public static Intent newIntent(Activity formActivity, String cashid) {
        Intent intent = new Intent(formActivity, VoucherDetailTuiKuanActivity.class);
        intent.putExtra("cashid", cashid);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_voucher_detail);
        setTbRightTitle("制作凭证");
        mChooseDialog = new ChooseDialog(this);
        cashid = getIntent().getStringExtra("cashid");
        getCashDetails();
        initEvent();
    }

    @SuppressWarnings("ConstantConditions")
    private void addCostItemView(CashDetail cashDetail) {

        // A null au_name or b_name becomes "" so the formatted strings do not print "null"; the
        // other fields are passed through unchanged.
        String aName = (cashDetail.getCashs().getAu_name() == null ? "" : cashDetail.getCashs().getAu_name());

        CashDetail.CashsBean cashsBean = cashDetail.getCashs();


        String bname = cashsBean.getB_name() == null ? "" : cashsBean.getB_name();
        mTvName.setText(cashsBean.getO_name());
        mVoucherCode.setText(cashsBean.getCashno());
        mTvBudding.setText(getString(R.string.louyu, bname));
        mTvRoom.setText(getString(R.string.fanghao, cashsBean.getH_name()));
        mTvHirer.setText(getString(R.string.zuhu, cashsBean.getC_name()));
        mTvTime.setText(getString(R.string.tuikuanriqi, CalendarUtils.getUnixToTime(cashsBean.getCreatetime())));
        mTvJinshouren.setText(getString(R.string.jingshouren, aName));
        // The memo view is only made visible when there is memo text; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(cashsBean.getMemo())) {
            mTvMeno.setVisibility(View.VISIBLE);
            mTvMeno.setText("备注：" + cashsBean.getMemo());
        }

        List<CashDetail.DataBean> cashDetailsList = cashDetail.getData();

        // With a null data list, no rows are added at all, not even the deposit and adjustment
        // rows, and the total text stays unset.
        if (cashDetailsList != null) {
            mAutoAdd.addViewWithLine(getAddView("押金合计", "", "¥" + cashDetail.getDeposit()));
            if (cashsBean.getSecret() != 1) {        //secret 字段 1表示加密
                for (CashDetail.DataBean data : cashDetailsList) {
                    mAutoAdd.addViewWithLine(getAddView(data.getCost_name(), data.getBill_month(), "¥" + data.getMoneys()));
                }
            } else {                              //加密状态下，费用项遍历
                for (CashDetail.DataBean data : cashDetailsList) {
                    // Example: with secret set to 1, an item with cost_type 1 shows "***" as its
                    // amount, while an item with cost_type 2 still shows "¥" plus its moneys.
                    if (data.getCost_type() == 1) {
                        mAutoAdd.addViewWithLine(getAddView(data.getCost_name(), data.getBill_month(), "***"));
                    } else {
                        mAutoAdd.addViewWithLine(getAddView(data.getCost_name(), data.getBill_month(), "¥" + data.getMoneys()));
                    }
                }

            }

            mAutoAdd.addViewWithLine(getAddView("退租调整", "", "¥" + cashDetail.getAdjust()));
            // The total shown is the server's tk_moneys value. It is not summed from the rows
            // above.
            mTvTotalAmount.setText("¥" + cashDetail.getTk_moneys());
        }
    }

    private void initEvent() {
        mBtnInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setTexValue returns the dialog so show can be chained, and delectCash only runs
                // if the user confirms.
                mChooseDialog.setTexValue("确定作废该凭证?")
                        .show(new ChooseDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                delectCash();
                            }
                        });

            }
        });
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both subscribeOn and observeOn are the main thread because makePic2() draws
                // views, which must happen on the UI thread. The file write and gallery insert
                // therefore also run on the main thread. Exactly one value is emitted, null if
                // the image could not be written.
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        String pic = makePic2();
                        subscriber.onNext(pic);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // A null path means the image could not be written, so no printing
                                // screen is opened.
                                if (s == null) {
                                    return;
                                }
                                startActivity(BluetoothTestActivity.newIntent(VoucherDetailTuiKuanActivity.this, s));
                            }
                        });
            }
        });
    }


    /**
     * Maps the codes "1" through "10" to payment labels; for example, "5" gives "微信+". Any other
     * code gives "", and a null value throws NullPointerException because equals is called on it.
     */
    public String getPayType(String value) {

        return value.equals("1") ? "现金" :
                value.equals("2") ? "微信" :
                        value.equals("3") ? "支付宝" :
                                value.equals("4") ? "银行卡" :
                                        value.equals("5") ? "微信+" :
                                                value.equals("6") ? "支付宝+" :
                                                        value.equals("7") ? "快捷支付" :
                                                                value.equals("8") ? "微信公众号" :
                                                                        value.equals("9") ? "微信小程序" :
                                                                                value.equals("10") ? "支付宝小程序" : "";
    }


    /**
     * The layout is inflated with no parent, so it is not attached here; the caller adds it
     * through addViewWithLine. All three texts get the same colour and 18sp size, so rows look
     * uniform whatever the item layout defines.
     */
    private View getAddView(String tag, String time, String value) {

        View addView = LayoutInflater.from(this).inflate(R.layout.layout_cost_item_detail, null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        TextView tvTime = (TextView) addView.findViewById(R.id.tv_add_time);
        tvTag.setTextColor(getResources().getColor(R.color.tv_color_333));
        tvTag.setTextSize(18f);
        tvValue.setTextColor(getResources().getColor(R.color.tv_color_333));
        tvValue.setTextSize(18f);
        tvTime.setTextColor(getResources().getColor(R.color.tv_color_333));
        tvTime.setTextSize(18f);
        tvTag.setText(tag);
        tvValue.setText(value);
        tvTime.setText(time);
        return addView;
    }

    /**
     * Sends the same cashid/uid pair as the detail request. The waiting dialog is dismissed on
     * success, on a rejected result and on failure, and the screen only finishes when
     * isRequestNetSuccess accepts the result; otherwise the server's message is shown.
     */
    public void delectCash() {

        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("cashid", cashid);
        urlMap.put("uid", RentApplication.getUserid());
        LogPlus.e("cashid--->" + cashid);

        mApiImp.httpPost("api/cash_del", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (VoucherDetailTuiKuanActivity.this.isRequestNetSuccess(result)) {
                    showTxt("凭证已作废");
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // super.requestFail runs first so DialogNetCallBack's own failure handling takes
                // place before the waiting dialog closes.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });


    }

    private void getCashDetails() {
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("cashid", cashid);
        urlMap.put("uid", RentApplication.getUserid());
        LogPlus.e("cashid--->" + cashid);

        mApiImp.httpPost("api/get_cash_detail", urlMap, new DialogNetCallBack<CashDetail>() {
            @Override
            public void requestSuccess(CashDetail result) {
                dismissWaitingDialog();
                // When the result is rejected, nothing is shown beyond closing the dialog, and the
                // views stay at their layout defaults.
                if (VoucherDetailTuiKuanActivity.this.isRequestNetSuccess(result)) {
                    addCostItemView(result);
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
     * mPayeeConent must already be laid out with a non-zero size, because Bitmap.createBitmap
     * rejects zero width or height. The bitmap captures only what that layout currently draws.
     */
    private String makePic2() {

        //按内容区域的宽高绘制成图片
        Bitmap bitmap = Bitmap.createBitmap(mPayeeConent.getWidth(), mPayeeConent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPayeeConent.draw(canvas);

        // The time is formatted to the second, so two images saved within the same second get the
        // same name and the second overwrites the first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String time = formatter.format(curDate);
        File dir = new File(Environment.getExternalStorageDirectory(), "jianzu");
        // The mkdirs result is not checked; if the folder cannot be created, opening the stream
        // throws FileNotFoundException and the method returns null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "jianzu_" + time + ".png";
        File file = new File(dir, fileName);

        // Write errors are only printed, and null is returned instead of the path.
        try {
            FileOutputStream os = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // A failed gallery insert is only printed; the path is still returned because the file
            // itself was written.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file so it appears in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields to their views after super.onCreate has run.
        ButterKnife.inject(this);
    }
}
