/*
 * Runs a settlement screen for one transaction id. init fires the trans_endshow and
 * trans_endmoneys requests. The trans_endshow result fills throwlease1 and nopaydetail, and addLy
 * then derives deposit and owing and renders the bill rows. Click handlers on the amount fields
 * share one InputMoneyDialog and recompute the amount-due and refund labels from deposit, owing
 * and the text shown in the other fields, so those labels act as shared state. The middle button
 * validates with checkParm, confirms through showDialog1, and tuiYUe posts the parsed labels to
 * trans_endtrans.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.bluetooth2_0.BluetoothTestActivity;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TransEndMoneyBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Throwlease;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Throwlease1;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Throwlease2;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.FormatUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.SavePictureUtil;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.InputMoneyDialog;

public class UnrentActivity extends AppActivity {
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_yajin)
    TextView mTvYajin;
    @InjectView(R.id.tv_weishou)
    TextView mTvWeishou;
    @InjectView(R.id.auto_add)
    AutoAddLayout mAutoAdd;
    @InjectView(R.id.auto_add1)
    AutoAddLayout mAutoAdd1;
    @InjectView(R.id.et_hongzipiao)
    TextView mEtHongzipiao;
    @InjectView(R.id.hongzipiao_ly)
    LinearLayout mHongzipiaoLy;
    @InjectView(R.id.et_yajindikou)
    TextView mEtYajindikou;
    @InjectView(R.id.dikou_ly)
    LinearLayout mDikouLy;
    @InjectView(R.id.tv_jiesuan)
    TextView mTvJiesuan;
    @InjectView(R.id.rb_deduct)
    RadioButton mRbDeduct;
    @InjectView(R.id.rb_restore)
    RadioButton mRbRestore;
    @InjectView(R.id.rg_adjust)
    RadioGroup mRgAdjust;
    @InjectView(R.id.tv_tiaozheng)
    TextView mTvTiaozheng;
    @InjectView(R.id.tv_yingtui)
    TextView mTvYingtui;
    @InjectView(R.id.tv_lichangriqi)
    TextView mTvLichangriqi;
    @InjectView(R.id.rb_need)
    RadioButton mRbNeed;
    @InjectView(R.id.rb_not_need)
    RadioButton mRbNotNeed;
    @InjectView(R.id.rg_lichang)
    RadioGroup mRgLichang;
    @InjectView(R.id.et_acount)
    EditText mEtAcount;
    @InjectView(R.id.et_explain)
    EditText mEtExplain;
    @InjectView(R.id.des_ly)
    LinearLayout mDesLy;
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    @InjectView(R.id.conent_ly)
    LinearLayout mConentLy;

    /**
     * Detail rows from the trans_endshow response. addLy iterates over them, so initData must set
     * this first.
     */
    private List<Throwlease2> nopaydetail;
    private Dialog dateDialog;
    private InputMoneyDialog mMoneyDialog;
    /**
     * Response payload read by addLy and showDialog; it stays null until trans_endshow succeeds.
     */
    private Throwlease1 throwlease1;

    /**
     * init replaces this with the extra set by newIntent; getStringExtra yields null when the
     * extra is absent.
     */
    private String transid = "0";
    /**
     * Last amount confirmed in showDialog, used to prefill its input the next time it opens.
     */
    private float costMoney = 0;
    /**
     * Deduction text entered in showDialog, which saveData posts as deduct.
     */
    private String money = "";
    /**
     * Stays "0" until trans_endmoneys returns data; showDialog overwrites it with its computed
     * refund.
     */
    private String eMoney = "0";
    /**
     * 1 when the deduct radio is selected and 2 for restore. It decides whether the adjustment is
     * subtracted from or added to the refund.
     */
    private int selectType = 1;

    /**
     * Parsed in addLy from the deposit string. It stays 0 until then, or when that string is
     * empty, and any deduction above 0 then fails the deposit check.
     */
    private float deposit = 0;
    /**
     * Total owed, shown in mTvWeishou. When status is positive, addLy adds the absolute amounts of
     * cost_id "8" rows to it.
     */
    private float owing = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_unrent;
    }

    /**
     * The "transid" key must match the one init reads.
     */
    public static Intent newIntent(Activity fromActivity, String transid) {
        Intent intent = new Intent(fromActivity, UnrentActivity.class);
        intent.putExtra("transid", transid);

        return intent;
    }

    /**
     * Listeners registered by initEvent read deposit, owing and throwlease1 only when clicked, and
     * these stay at their defaults until addLy runs from the trans_endshow callback.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_unrent_2);

        transid = getIntent().getStringExtra("transid");

        mMoneyDialog = new InputMoneyDialog(this);

        getTransShow();
        getTransEndmoneys();
        initEvent();
    }

    /**
     * Sets the hints of the four amount and date fields to 12dp while keeping their string
     * resources.
     */
    private void initView() {
        setEditTextHintSize(mEtHongzipiao, getText(R.string.hongzipiaotishi).toString(), 12);
        setEditTextHintSize(mEtYajindikou, getText(R.string.tuizuyajindikoutishi).toString(), 12);
        setEditTextHintSize(mTvTiaozheng, getText(R.string.tuizutiaozhengtishi).toString(), 12);
        setEditTextHintSize(mTvLichangriqi, getText(R.string.lichangriqitishi).toString(), 12);
    }

    /**
     * Needs throwlease1 and nopaydetail from initData. A positive status replays the stored
     * settlement read-only. Otherwise it prepares an editable one, where the amount due starts at
     * the full unpaid sum and the refund at the full deposit.
     */
    private void addLy() {
        String dinjin = throwlease1.getDeposit();
        String weishou = "";
        // A null or empty nopaysum gives "0" without "¥". The replace below still parses it. For
        // example, "120.5" becomes "¥120.5", so owing is 120.5.
        if (TextUtils.isEmpty(throwlease1.getNopaysum())) {
            weishou = "0";
        } else {
            weishou = "¥" + throwlease1.getNopaysum();
        }

        // An empty deposit string leaves deposit at its prior value, which is 0 on first load.
        if (dinjin != null && !TextUtils.isEmpty(dinjin)) {
            deposit = Float.parseFloat(dinjin);
        }

        owing = Float.parseFloat(weishou.replace("¥", ""));

        mTvYajin.setText("¥"+ FormatUtil.FormaTroundDown(dinjin));

        // Positive status: the fields show saved values, the description input is swapped for the
        // memo text, and initEnable(false) locks the amount inputs until the middle button
        // re-enables them.
        if (throwlease1.getStatus() > 0) {
            mTvJiesuan.setText("¥0.00");
            mTvYingtui.setText("¥" + throwlease1.getTk_moneys());
            mEtHongzipiao.setText("-¥0");
            mEtYajindikou.setText("-¥0");
            mDesLy.setVisibility(View.GONE);
            mTvDes.setVisibility(View.VISIBLE);
            mTvDes.setText("说明："+throwlease1.getMemo());
            initEnable(false);

            // Rows with a zero amount are skipped. A cost_id "8" row fills mEtHongzipiao and
            // raises owing by its absolute value; for example, owing 120.5 with a -30 row becomes
            // 150.5. A cost_id "21" row only fills mEtYajindikou. All other rows become bill
            // lines.
            for (Throwlease2 throwlease2 : nopaydetail) {
                if (Math.abs(throwlease2.getMoneys())>0) {
                    if ("8".equals(throwlease2.getCost_id())) {//红字票
                        LogPlus.e("Cost_id == " + throwlease2.getCost_id() + "  " + throwlease2.getCost_name());
                        mEtHongzipiao.setText("-¥" + Math.abs(throwlease2.getMoneys()));
                        owing = ComputeUtils.add(owing, Math.abs(throwlease2.getMoneys()));
                    } else if ("21".equals(throwlease2.getCost_id())) {//抵扣
                        mEtYajindikou.setText("-¥" + Math.abs(throwlease2.getMoneys()));
                    } else {
                        // When secret is 1, rows with cost_type 1 show "***" instead of their
                        // amount.
                        if (throwlease1.getSecret() == 1) {
                            if (throwlease2.getCost_type() != 1) {
                                mAutoAdd.addViewWithLine(addItemView(throwlease2.getCost_name(), throwlease2.getBill_month(), "¥" + throwlease2.getMoneys(), 0));
                            } else {
                                mAutoAdd.addViewWithLine(addItemView(throwlease2.getCost_name(), throwlease2.getBill_month(), "***", 0));
                            }
                        } else {
                            mAutoAdd.addViewWithLine(addItemView(throwlease2.getCost_name(), throwlease2.getBill_month(), "¥" + throwlease2.getMoneys(), 0));
                        }
                    }
                }
            }

            // A non-negative adjust selects restore (selectType 2) and shows the value unsigned; a
            // negative one selects deduct (selectType 1) with a leading minus. If the group
            // listener is already registered, setChecked fires it, which clears mTvTiaozheng and
            // rewrites mTvYingtui. That is why the text is set after the check and the refund
            // label is written again below.
            if (throwlease1.getAdjust() >= 0) {
                mRbRestore.setChecked(true);
                mTvTiaozheng.setText("¥" + Math.abs(throwlease1.getAdjust()));
                selectType = 2;
            } else {
                mRbDeduct.setChecked(true);
                mTvTiaozheng.setText("-¥" + Math.abs(throwlease1.getAdjust()));
                selectType = 1;
            }
            mTvYingtui.setText("¥" + throwlease1.getTk_moneys());
        } else {
            // Editable path: the amount due starts at the unpaid text, which may be a bare "0",
            // and the refund starts at the full deposit.
            mTvJiesuan.setText(weishou);
            mTvYingtui.setText("¥" + throwlease1.getDeposit());
            mDesLy.setVisibility(View.VISIBLE);
            mTvDes.setVisibility(View.GONE);
            for (Throwlease2 throwlease2 : nopaydetail) {
                // Only positive amounts are listed here, while the other branch lists any non-zero
                // amount.
                if (throwlease2.getMoneys() > 0) {
                    if (throwlease1.getSecret() == 1) {
                        if (throwlease2.getCost_type() != 1) {
                            mAutoAdd.addViewWithLine(addItemView(throwlease2.getCost_name(), throwlease2.getBill_month(), "¥" + throwlease2.getMoneys(), 0));
                        } else {
                            mAutoAdd.addViewWithLine(addItemView(throwlease2.getCost_name(), throwlease2.getBill_month(), "***", 0));
                        }
                    } else {
                        mAutoAdd.addViewWithLine(addItemView(throwlease2.getCost_name(), throwlease2.getBill_month(), "¥" + throwlease2.getMoneys(), 0));
                    }
                }
            }
        }
        // Written last so owing includes any cost_id "8" additions. The deduction handler later
        // parses this label back, so it must hold only "¥" and a number.
        mTvWeishou.setText("¥"+owing);
    }
    /**
     * Wraps the whole hint in a span sized in dp, because of the true flag, before setting it.
     */
    public static void setEditTextHintSize(TextView editText, String hintText, int size) {
        SpannableString ss = new SpannableString(hintText);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * Toggles only the inputs that change settlement amounts; mTvLichangriqi, mEtAcount and
     * mEtExplain stay editable.
     */
    private void initEnable(boolean enable) {
        mEtHongzipiao.setEnabled(enable);
        mEtYajindikou.setEnabled(enable);
        mTvTiaozheng.setEnabled(enable);
        mRgAdjust.setEnabled(enable);
        mRbDeduct.setEnabled(enable);
        mRbRestore.setEnabled(enable);
    }

    private void initEvent() {
        // initData shows the toolbar text only for is_tz 3. Tapping it renders mConentLy to a
        // picture and opens BluetoothTestActivity with the returned string.
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        String pic = SavePictureUtil.makePicture(UnrentActivity.this,mConentLy);
                        subscriber.onNext(pic);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        startActivity(BluetoothTestActivity.newIntent(UnrentActivity.this,s));
                    }
                });
            }
        });

        mBtnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = mBtnIncludeMiddle.getText().toString();
                // The label decides the action. The literal re-settlement label re-enables editing
                // and switches to the txt_transcation_11 label. Any other label validates the form
                // and opens the confirmation dialog.
                if ("重新结算".equals(str)) {
                    initEnable(true);
                    mBtnIncludeMiddle.setText(R.string.txt_transcation_11);
                    mDesLy.setVisibility(View.VISIBLE);
                    mTvDes.setVisibility(View.GONE);
                } else {
                    if (checkParm()) {
                        showDialog1();
                    }
                }
            }
        });

        mEtHongzipiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is capped at owing minus the deduction already shown. For example,
                // owing 500 and a deduction of "-¥100" give a max of 400. Entering 150 sets the
                // amount due to 250 and the field to "-¥150". Entering 450 is rejected and the
                // dialog stays open.
                mMoneyDialog.show(new InputMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String value) {
                        // The label text is the source of truth, so its "-" and "¥" must be
                        // stripped before parsing; an empty label counts as 0.
                        String dikou = mEtYajindikou.getText().toString();
                        if (dikou != null && !TextUtils.isEmpty(dikou)) {
                            dikou = dikou.replace("-", "").replace("¥", "");
                        } else {
                            dikou = "0";
                        }

                        float dikouMoney = Float.parseFloat(dikou);
                        float valeuMoney = Float.parseFloat(value);

                        float max = ComputeUtils.sub(owing, dikouMoney);

                        LogPlus.e("max == " + max + " valeuMoney == " + valeuMoney);
                        if (valeuMoney > max) {
                            showTxt("红字票金额不能大于账单结算金额");
                        } else {
                            mMoneyDialog.dismiss();
                            float money = ComputeUtils.sub(max, valeuMoney);
                            mTvJiesuan.setText("¥" + ComputeUtils.float2PointToString(money));
                            mEtHongzipiao.setText("-¥" + value);
                        }
                    }
                });
            }
        });

        mEtYajindikou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is checked against deposit first, then against the shown owing minus
                // the mEtHongzipiao amount. Example: deposit 1000, mTvWeishou "¥500",
                // mEtHongzipiao "-¥100" and an entry of 300. Max is 400, the amount due becomes
                // 100 and the refund 1000 - 300 = 700. A shown adjustment of 50 then gives 650
                // under deduct or 750 under restore.
                mMoneyDialog.show(new InputMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String value) {
                        String hongzipiao = mEtHongzipiao.getText().toString();
                        if (hongzipiao != null && !TextUtils.isEmpty(hongzipiao)) {
                            hongzipiao = hongzipiao.replace("-", "").replace("¥", "");
                        } else {
                            hongzipiao = "0";
                        }

                        String tiaozheng = mTvTiaozheng.getText().toString();
                        if (tiaozheng != null && !TextUtils.isEmpty(tiaozheng)) {
                            tiaozheng = tiaozheng.replace("¥", "").replace("-", "");
                        } else {
                            tiaozheng = "0";
                        }

                        float hongzipiaoMoney = Float.parseFloat(hongzipiao);
                        float valeuMoney = Float.parseFloat(value);
                        float tiaozhengMoney = Float.parseFloat(tiaozheng);
                        // Owing is read back from mTvWeishou here instead of the owing field.
                        float weishouMoney = Float.parseFloat(mTvWeishou.getText().toString().replace("¥", ""));

                        float max = ComputeUtils.sub(weishouMoney, hongzipiaoMoney);
                        if (valeuMoney > deposit) {
                            showTxt("押金抵消金额不能大于押金金额");
                        } else if (valeuMoney > max) {
                            showTxt("定金抵消金额不能大于账单结算金额");
                        } else {
                            mMoneyDialog.dismiss();
                            float money = ComputeUtils.sub(max, valeuMoney);
                            mTvJiesuan.setText("¥" + ComputeUtils.float2PointToString(money));
                            mEtYajindikou.setText("-¥" + value);

                            float yintuiMoney = ComputeUtils.sub(deposit, valeuMoney);
                            if (selectType == 1) {
                                yintuiMoney = ComputeUtils.sub(yintuiMoney, tiaozhengMoney);
                            } else {
                                yintuiMoney = ComputeUtils.add(yintuiMoney, tiaozhengMoney);
                            }
                            mTvYingtui.setText("¥" + ComputeUtils.float2PointToString(yintuiMoney));
                        }
                    }
                });
            }
        });

        mTvTiaozheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMoneyDialog.show(new InputMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String value) {
                        // Dismisses before parsing, and the adjustment has no upper bound, so
                        // checkParm is what rejects a negative refund. The refund is deposit minus
                        // the shown deduction, then minus or plus the value; for example, 1000 -
                        // 300 - 50 = 650 under deduct. The label shows the float's own formatting,
                        // such as "-¥50.0".
                        mMoneyDialog.dismiss();
                        String dikou = mEtYajindikou.getText().toString();
                        if (dikou != null && !TextUtils.isEmpty(dikou)) {
                            dikou = dikou.replace("-", "").replace("¥", "");
                        } else {
                            dikou = "0";
                        }

                        float dikouMoney = Float.parseFloat(dikou);
                        float valeuMoney = Float.parseFloat(value);

                        float yintuiMoney = ComputeUtils.sub(deposit, dikouMoney);
                        if (selectType == 1) {
                            yintuiMoney = ComputeUtils.float2Point(ComputeUtils.sub(yintuiMoney, valeuMoney));
                            mTvTiaozheng.setText("-¥" + valeuMoney);
                        } else {
                            yintuiMoney = ComputeUtils.float2Point(ComputeUtils.add(yintuiMoney, valeuMoney));
                            mTvTiaozheng.setText("¥" + valeuMoney);
                        }
                        mTvYingtui.setText("¥" + yintuiMoney);
                    }
                });
            }
        });

        // Changing direction drops the old adjustment and resets the refund to deposit minus the
        // shown deduction, so the user must enter the adjustment again.
        mRgAdjust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mTvTiaozheng.setText(null);
                if (mRbDeduct.isChecked()) {
                    selectType = 1;
                } else {
                    selectType = 2;
                }

                String dikou = mEtYajindikou.getText().toString();
                if (dikou != null && !TextUtils.isEmpty(dikou)) {
                    dikou = dikou.replace("-", "").replace("¥", "");
                } else {
                    dikou = "0";
                }

                float dikouMoney = Float.parseFloat(dikou);
                float yintuiMoney = ComputeUtils.float2Point(ComputeUtils.sub(deposit, dikouMoney));
                mTvYingtui.setText("¥" + yintuiMoney);
            }
        });

        mTvLichangriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preselects today's date, passing each part to the builder reduced by one.
                List<Integer> date = DateUtil.getDateForString(CalendarUtils.getCurrentDay());
                DatePickerDialog.Builder builder = new DatePickerDialog.Builder(UnrentActivity.this);
                builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);

                        // Pads month and day to two digits, so month 3 becomes "03" and day 12
                        // stays "12". The result is year-month-day text, which checkParm only
                        // checks for emptiness.
                        String time = dates[0] + "-" + (dates[1]>9? dates[1]: ("0"+dates[1])) + "-" + (dates[2]>9? dates[2]: ("0"+dates[2]));
                        mTvLichangriqi.setText(time);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setSelectYear(date.get(0)-1).setSelectMonth(date.get(1)-1).setSelectDay(date.get(2)-1);

                LogPlus.e("setSelectDates == " + (date.get(0)-1) + " " + (date.get(1)-1) + " " + (date.get(2)-1));

                dateDialog = builder.create();
                dateDialog.show();
            }
        });
    }

    /**
     * Checks run in order, and only the first failure is reported. The amount due must parse to
     * exactly 0, and both "¥0.00" and a bare "0" pass. The refund must not be negative, and the
     * leaving date must not be empty. A label that is not "¥" plus a number makes Float.parseFloat
     * throw.
     */
    private boolean checkParm() {
        boolean is = false;
        Float jiesuanMoney = Float.parseFloat(mTvJiesuan.getText().toString().replace("¥", ""));
        if (jiesuanMoney != 0) {
            showTxt("结算金额必须为0才能进行退租");
        } else {
            Float yintuiMoney = Float.parseFloat(mTvYingtui.getText().toString().replace("¥",""));
            if (yintuiMoney < 0) {
                showTxt("应退金额必须大于等于0");
            } else {
                String time = mTvLichangriqi.getText().toString();
                if (time == null || TextUtils.isEmpty(time)) {
                    showTxt("请输入离场日期");
                } else {
                    is = true;
                }
            }
        }
        return is;
    }

    /**
     * Inflates one bill line without a parent. A color of 1 paints the value red; any other value
     * keeps the layout's color.
     */
    private View addItemView(String strTag, String time, String value, int color) {
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_item_add, null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        TextView tvTime = (TextView) addView.findViewById(R.id.tv_add_time);

        tvTag.setText(strTag);
        tvValue.setText(value);
        tvTime.setText(time);

        if (color == 1) {
            tvValue.setTextColor(getResources().getColor(R.color.color_txt_red));
        }
        return addView;
    }

    /**
     * Only a successful result reaches initData and then addLy. Otherwise the screen stays
     * unfilled, and only the code and message are logged.
     */
    private void getTransShow() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", transid);
        LogPlus.e("transid-->" + transid);
        mApiImp.httpPost("api/trans_endshow", urlParm, new DialogNetCallBack<Throwlease>() {
            @Override
            public void requestSuccess(Throwlease result) {
                if (isRequestNetSuccess(result)) {
                    initData(result);
                } else {
                    LogPlus.e("Contract测试-----code:" + result.getCode() + "message: " + result.getMsg());
                }
            }
        });
    }

    private void initData(Throwlease result) {
        throwlease1 = result.getData();
        nopaydetail = throwlease1.getNopaydetail();
        // Sets throwlease1 and nopaydetail before addLy, which reads both. A positive status
        // labels the middle button for re-settlement, and is_tz 3 shows the toolbar action.
        mTvBuild.setText(getString(R.string.louyu, throwlease1.getBuildname()));
        mTvRoom.setText(getString(R.string.fanghao, throwlease1.getName()));

        if (throwlease1.getStatus() > 0) {
            mBtnIncludeMiddle.setText(R.string.chongxinjiesuan);
        } else {
            mBtnIncludeMiddle.setText(R.string.txt_transcation_11);
        }

        if (throwlease1.getIs_tz() == 3) {
            setTbRightTitle("制作凭证");
        }

        addLy();
    }
    /**
     * Stores the trans_endmoneys data in eMoney, using "0" for null; failures are only logged.
     */
    public void getTransEndmoneys() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", transid);
        LogPlus.e("transid-->" + transid);
        mApiImp.httpPost("api/trans_endmoneys", urlParm, new DialogNetCallBack<TransEndMoneyBean>() {
            @Override
            public void requestSuccess(TransEndMoneyBean result) {
                if (isRequestNetSuccess(result)) {
                    eMoney = result.getData() == null? "0" : result.getData();
                } else {
                    LogPlus.e("Contract测试-----code:" + result.getCode() + "message: " + result.getMsg());
                }
            }
        });

    }
    /**
     * Prefills the last deduction. On confirm, the refund is deposit minus nopaysum minus the
     * entry, with empty strings counting as 0; for example, 1000 - 300 - 50 = 650. It then
     * rebuilds mAutoAdd1 and posts the entry through saveData.
     */
    public void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_margin_deduction, null);
        TextView view1 = (TextView) view.findViewById(R.id.title);
        final EditText inputText = (EditText) view.findViewById(R.id.intput_et);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        inputText.setText(""+costMoney);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = inputText.getText().toString();
                if (!TextUtils.isEmpty(money)) {
                    float allMoney;
                    if (TextUtils.isEmpty(throwlease1.getDeposit())) {
                        allMoney = 0;
                    } else {
                        allMoney = Float.parseFloat(throwlease1.getDeposit());
                    }

                    float nopay = TextUtils.isEmpty(throwlease1.getNopaysum())? 0 : Float.parseFloat(throwlease1.getNopaysum());
                    float money2 = Float.parseFloat(money);
                    costMoney = money2;
                    float endMoney = allMoney - nopay - money2;

                    // Clearing first keeps repeated confirmations from stacking lines: a red
                    // deduction line, a 12f spacer, then the refund line.
                    mAutoAdd1.cleanAllView();
                    mAutoAdd1.addViewWithLine(addItemView("保证金扣除", "", "¥" + money, 1));
                    mAutoAdd1.addViewWithLine(getPaddingView(12f));
                    mAutoAdd1.addViewWithLine(addItemView("应退金额", "", "¥" + endMoney, 0));
                    eMoney = endMoney+"";
                    saveData();
                    dialog.dismiss();
                } else {
                    showTxt("请输入扣除金额");
                }
            }
        });

        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shows the current refund label. tuiYUe runs only once the checkbox is ticked; otherwise the
     * dialog stays open and shows a prompt.
     */
    public void showDialog1() {
        View view = getLayoutInflater().inflate(R.layout.dialog_margin_deduction1, null);
        final TextView tvMoney = (TextView) view.findViewById(R.id.intput_et);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        String yintuiMoney = mTvYingtui.getText().toString();
        tvMoney.setText(yintuiMoney);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    tuiYUe();
                    dialog.dismiss();
                }else{
                    showTxt("请先确认退租");
                }
            }
        });

        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Posts transid with the money text set by showDialog; the outcome is only shown as a toast
     * and logged.
     */
    private void saveData() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", transid);
        urlParm.put("deduct", money);

        mApiImp.httpPost("api/trans_endsave", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("添加成功");
                    LogPlus.e("Contract测试-----code:" + result.getCode() + "message: " + result.getMsg());
                } else {
                    showTxt("修改失败:" + result.getMsg());
                    LogPlus.e("Contract测试-----code:" + result.getCode() + "message: " + result.getMsg());
                }
            }
        });
    }
    /**
     * Reads the labels as shown and removes only "¥", so signed labels keep their minus; "-¥100"
     * is sent as "-100" for deduct. deposit is sent as the parsed float.
     */
    private void tuiYUe() {
        String lichangshijian = mTvLichangriqi.getText().toString();
        String tuikuanzhanghao = mEtAcount.getText().toString();
        String yintui = "";
        if (mTvYingtui.getText().toString() == null) {
            yintui = "0";
        } else {
            yintui = mTvYingtui.getText().toString();
        }
        yintui = yintui.replace("¥", "");

        String yajindikou;
        if (mEtYajindikou.getText().toString() == null) {
            yajindikou = "0";
        } else {
            yajindikou = mEtYajindikou.getText().toString();
        }
        yajindikou = yajindikou.replace("¥", "");

        String hongzipiao;
        if (mEtHongzipiao.getText().toString() == null) {
            hongzipiao = "0";
        } else {
            hongzipiao = mEtHongzipiao.getText().toString();
        }
        hongzipiao = hongzipiao.replace("¥", "");

        String tiaozheng;
        if (mTvTiaozheng.getText().toString() == null) {
            tiaozheng = "0";
        } else {
            tiaozheng = mTvTiaozheng.getText().toString();
        }
        tiaozheng = tiaozheng.replace("¥", "");

        // Keeps the first literal when neither radio is checked; mRbNeed selects the second.
        String lichangfangshi = "租客自退";

        if (mRbNotNeed.isChecked()) {
            lichangfangshi = "租客自退";
        } else if (mRbNeed.isChecked()) {
            lichangfangshi = "协商退款";
        }

        // The memo joins the leaving date, leaving method, refund account and explanation text
        // into one string.
        StringBuffer memeoStr = new StringBuffer();
        memeoStr.append("离场日期：").append(lichangshijian).append("，离场方式：").append(lichangfangshi)
                .append("，退款账号：").append(tuikuanzhanghao).append("，说明：").append(mEtExplain.getText().toString());

        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", transid);
        urlParm.put("refund", yintui);
        urlParm.put("deduct", yajindikou);
        urlParm.put("red_letter", hongzipiao);
        urlParm.put("adjust", tiaozheng);
        urlParm.put("deposit", deposit);
        urlParm.put("memo", memeoStr.toString());
        mApiImp.httpPost("api/trans_endtrans", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Success closes the screen. Failure shows the server message and keeps the
                // entered values.
                if (isRequestNetSuccess(result)) {
                    showTxt("退租成功");
                    finish();
                } else {
                    showTxt("退租失败:" + result.getMsg());
                }
            }
        });
    }
}
