/*
 * Shows one payment voucher fetched from the server and lets the user void it or save it as an
 * image. init reads the voucher id and display type from the launching intent, requests the
 * detail, and wires up the button and toolbar listeners. When the detail arrives, addCostItemView
 * fills the injected views and appends one row per cost item to the AutoAddLayout. The toolbar
 * action renders the payee panel into a PNG, registers it with the media store and opens
 * BluetoothTestActivity with the file path. The void button asks for confirmation in a dialog and
 * posts a delete that closes the screen on success.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.PayTypeUtils;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;

public class VoucherDetailActivity extends AppActivity {


    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_voucher_code)
    TextView mTvVoucherCode;
    @InjectView(R.id.tv_voucher_info1)
    TextView mTvVoucherInfo1;
    @InjectView(R.id.tv_voucher_info2)
    TextView mTvVoucherInfo2;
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
     * Voucher id from the "cashId" extra, sent as "cashid" in both the detail request and the
     * delete request; it is null if the extra is missing.
     */
    private String cashid;
    /**
     * Display mode from the "type" extra, 0 when absent; 2 hides the void button, and 3 switches
     * the cost list to the deposit and adjustment layout.
     */
    private int type;
    private ChooseDialog mChooseDialog;

    @Override

    public int getActivityLayout() {
        return R.layout.activity_voucher_detail;
    }

    /**
     * The extra keys must match the ones read in init, and type decides both the void button's
     * first visibility and the cost list layout.
     */
    public static Intent newIntent(Activity fromActivity, String cashId, int type) {
        Intent intent = new Intent(fromActivity, VoucherDetailActivity.class);
        intent.putExtra("cashId", cashId);
        intent.putExtra("type", type);
        return intent;
    }


    /**
     * Order matters: the dialog must exist before initEvent's listener can use it, and cashid must
     * be set before getCashDetails puts it in the request map. The detail request is asynchronous,
     * so the views are filled later in its callback, not here.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_voucher_detail);
        setTbRightTitle("制作凭证");
        mChooseDialog = new ChooseDialog(this);
        cashid = getIntent().getStringExtra("cashId");
        type = getIntent().getIntExtra("type",0);
        getCashDetails();
        initEvent();
    }

    /**
     * Runs once per successful detail response. The two info views use append, so their text adds
     * to whatever the layout already holds, and a second call would add another copy of every
     * line; the code and total views use setText instead.
     */
    private void addCostItemView(CashDetail cashDetail) {
        mTvTitle.setText("收款凭证");
        // The void button's visibility is set here first; the status and permission checks at the
        // end can only hide it again, never show it.
        if (type == 2){
            mBtnInvalid.setVisibility(View.GONE);
        }else {
            mBtnInvalid.setVisibility(View.VISIBLE);
        }
        CashDetail.CashsBean cashsBean = cashDetail.getCashs();
        String bname ;
        if (cashsBean.getB_name() == null) {
            bname="";
        }else {
            bname= cashsBean.getB_name();
        }
        // Building names longer than eight characters keep seven and get a dot. A ten-character
        // name becomes seven characters plus ".", eight in all, while an eight-character name is
        // shown whole.
        if (bname.length()>8) {
            bname=  bname.substring(0,7);
            bname=bname+".";
        }
        // The collector name comes from the locally stored user, not from the response.
        UserInfo userInfo = LocalFile.getUserInfo();
        String cName ;
        if (userInfo.getName() == null) {
            cName = "";
        }else{
            cName = userInfo.getName();
        }
        String aName ;
        if ( cashsBean.getAu_name() == null) {
            aName = "";
        }else{
            aName = cashsBean.getAu_name();
        }
        // Falls back to the tenant name when no payer is given, so in that case the payer line
        // matches the tenant line.
        String jkrName = cashsBean.getPay_jkr();
        if (jkrName == null || TextUtils.isEmpty(jkrName)) {
            jkrName = cashsBean.getC_name();
        }
        mTvVoucherCode.setText("凭证号：" + cashsBean.getCashno());
        mTvVoucherInfo1.append("收款人：" + cName + "\n");
        mTvVoucherInfo1.append("经手人：" + aName + "\n");
        mTvVoucherInfo1.append("楼宇：" + bname + "\n");
        mTvVoucherInfo1.append("租户：" +cashsBean.getC_name() + "\n");
        mTvVoucherInfo1.append("交款日期：" + cashsBean.getCash_date());
        mTvVoucherInfo2.append("交款人：" + jkrName + "\n");
        mTvVoucherInfo2.append("房号：" +cashsBean.getH_name() + "\n");
        String payType = PayTypeUtils.getPayType(cashsBean.getPaytype());
        mTvVoucherInfo2.append("交款方式：" + payType + "\n");
        mTvVoucherInfo2.append("账单截止日：" + cashDetail.getEnd_date());
        // The memo view keeps its layout state unless the memo is non-empty.
        if (!TextUtils.isEmpty(cashsBean.getMemo())){
            mTvMeno.setVisibility(View.VISIBLE);
            mTvMeno.setText(cashsBean.getMemo());
        }

        List<CashDetail.DataBean> cashDetailsList = cashDetail.getData();
        // With a null cost list, neither the rows nor the total are set, so the total view keeps
        // its layout text.
        if (cashDetailsList != null) {
            // Type 3 lists a deposit total row first, then each item, then an adjustment row, and
            // the total shows tk_moneys; every other type shows realpay.
            if (type == 3){
                mAutoAdd.addViewWithLine(
                        getAddView(
                                "押金合计",
                                "",
                                "¥" + cashDetail.getDeposit(),null)
                );
                for (CashDetail.DataBean data : cashDetailsList){
                    mAutoAdd.addViewWithLine(
                            getAddView(
                                    data.getCost_name(),
                                    data.getBill_month(),
                                    "¥" + data.getMoneys(),data.getMeno())
                    );
                }
                mAutoAdd.addViewWithLine(
                        getAddView(
                                "退租调整",
                                "",
                                "¥" + cashDetail.getAdjust(),null)
                );
                mTvTotalAmount.setText("¥" + cashDetail.getTk_moneys());

            }else{
                // When secret is 1, the amounts of items with cost type 1 show as "***" while
                // other items keep their amount; with any other secret value, every amount is
                // shown.
                if (cashsBean.getSecret()!=1){
                    for (CashDetail.DataBean data : cashDetailsList){
                        mAutoAdd.addViewWithLine(
                                getAddView(
                                        data.getCost_name(),
                                        data.getBill_month(),
                                        "¥" + data.getMoneys(),data.getMeno())
                        );
                    }
                }else {
                    for (CashDetail.DataBean data : cashDetailsList){
                        if(data.getCost_type()==1){
                            mAutoAdd.addViewWithLine(
                                    getAddView(
                                            data.getCost_name(),
                                            data.getBill_month(),
                                            "***",data.getMeno())
                            );
                        }else{
                            mAutoAdd.addViewWithLine(
                                    getAddView(
                                            data.getCost_name(),
                                            data.getBill_month(),
                                            "¥" + data.getMoneys(),data.getMeno())
                            );
                        }
                    }
                }
                mTvTotalAmount.setText("¥" + cashsBean.getRealpay());
            }

        }
        // Hides the button for status "2", or when the user has is_authorization 1 and
        // jurisdiction 3; otherwise the type-based choice above stands.
        if(cashsBean.getStatus().equals("2")){
            mBtnInvalid.setVisibility(View.GONE);
        }else{
            if(userInfo.getIs_authorization()==1&& userInfo.getJurisdiction()==3){
                mBtnInvalid.setVisibility(View.GONE);
            }
        }
    }

    private void initEvent() {
        mBtnInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete runs only after the user confirms in the dialog.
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
                // Both subscribeOn and observeOn use the main thread, so makePic2 draws the view
                // and writes the file on the UI thread before the Bluetooth screen opens. The
                // emitter calls onNext once with the saved path.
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
                                startActivity(BluetoothTestActivity.newIntent(VoucherDetailActivity.this,s));
                            }

                        });
            }
        });
    }

    /**
     * Inflates a fresh cost row on each call with a null parent, so the row is not attached here
     * and the caller adds it. The memo line is hidden when meno is null or empty.
     */
    private View getAddView(String tag, String time, String value ,String meno) {
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_cost_item_meno,null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        TextView tvTime = (TextView) addView.findViewById(R.id.tv_add_time);
        TextView tvMeno = (TextView) addView.findViewById(R.id.tv_meno);
        tvTag.setText(tag);
        tvValue.setText(value);
        tvTime.setText(time);
        if (meno == null || TextUtils.isEmpty(meno)) {
            tvMeno.setVisibility(View.GONE);
        }else{
            tvMeno.setText(meno);
            tvMeno.setVisibility(View.VISIBLE);
        }
        return addView;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Posts the voucher id and current user id to the delete endpoint behind a waiting dialog. The
     * dialog is dismissed on both success and failure, and the screen closes only when
     * isRequestNetSuccess accepts the response.
     */
    public void delectCash(){
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("cashid", cashid);
        urlMap.put("uid", RentApplication.getUserid());
        LogPlus.e("cashid--->" + cashid);
        mApiImp.httpPost("api/cash_del", urlMap
                , new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase resultData) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(resultData)) {
                            finish();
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
    public void onFinishBack() {
        finish();
    }
    /**
     * Fetches the voucher detail with the same parameters as the delete; a rejected or failed
     * response leaves the views unfilled.
     */
    private void getCashDetails(){
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("cashid", cashid);
        urlMap.put("uid", RentApplication.getUserid());
        LogPlus.e("cashid--->" + cashid);
        mApiImp.httpPost("api/get_cash_detail", urlMap
                , new DialogNetCallBack<CashDetail>() {
                    @Override
                    public void requestSuccess(CashDetail resultData) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(resultData)) {
                            addCostItemView(resultData);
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
     * Requires mPayeeConent to be laid out, because a zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException. The bitmap captures the panel's current
     * drawing at its on-screen size.
     */
    private String makePic2() {
        Bitmap bitmap = Bitmap.createBitmap(mPayeeConent.getWidth(), mPayeeConent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPayeeConent.draw(canvas);
        // Names follow yyyyMMdd-HHmmss, so files sort by creation time. Two captures in the same
        // second get the same name, and the second write replaces the first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String time = formatter.format(curDate);
        // Saved under a jianzu folder at the external storage root, which is created along with
        // its parents if absent.
        File dir =new File(Environment.getExternalStorageDirectory(),"jianzu") ;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "jianzu_" + time + ".png";
        File file = new File(dir, fileName);
        FileOutputStream os = null;
        // Write errors are only printed; the method still goes on to the media store and returns
        // the path, even if the file was not written.
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Inserts a copy into the media store image collection under fileName. The broadcast
            // below then asks the media scanner to index the file at its own path.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(scannerIntent);
        // The absolute path is what the toolbar subscriber passes to
        // BluetoothTestActivity.newIntent.
        return file.getAbsolutePath();

    }

}
