/*
 * Lets the user grant door access for one room, either as a new grant or as a read-only view of an
 * existing one, as chosen by the type extra. In add mode the room is loaded by houseId, and the
 * user enters phone, name and card and picks a begin and end time. The confirm button then either
 * validates the input and creates the grant, or, when the room's lock_type is 2, first fetches
 * keyboard passwords for the room's own lock and, optionally, for each shared door with that lock
 * type. The passwords are fetched one after another and collected in roomPassword. They are turned
 * into a welcome message that is shown, copied to the clipboard and sent as the memo of the new
 * grant. In view mode every input is filled from the passed bean and disabled.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MessageBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PowerRoomInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockPasswordBean;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.AddNewRent1;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.NewLockNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.GetPassWordDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowRoomDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.TimePickerDialog;

public class AddGuardEmpowerActivity extends AppActivity {


    @Override public void onFinishBack() {

        finish();
    }

    /**
     * Cancels any password fetch still running, so its subscriber cannot show dialogs or touch
     * views after the activity is gone.
     */
    @Override public void onDestroy() {
        if (mPasswordSubscription != null) {
            mPasswordSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override public int getActivityLayout() {
        return R.layout.activity_guard_empower;
    }

    @InjectView(R.id.tv_name) TextView                       mTvName;
    @InjectView(R.id.tv_nums) TextView                       mTvNums;
    @InjectView(R.id.tv_check) TextView                      mTvCheck;
    @InjectView(R.id.cb_check) CheckBox                      mCbCheck;
    @InjectView(R.id.et_phone) EditText                      mEtPhone;
    @InjectView(R.id.et_name) EditText                       mEtName;
    @InjectView(R.id.et_card) EditText                       mEtCard;
    @InjectView(R.id.tv_begin_date) TextView                 mTvBeginDate;
    @InjectView(R.id.tv_end_date) TextView                   mTvEndDate;
    @InjectView(R.id.btn_sure) Button                        mBtnSure;
    @InjectView(R.id.tv_des) TextView                        mTvDes;
    @InjectView(R.id.cb_check_bottom) CheckBox               mCbCheckBottom;
    /**
     * Replaced in init by the intent extra. An intent built from a bean carries no houseId, so the
     * field becomes null in that case.
     */
    private String                                              houseId = "";
    private String                                              powerId = "";
    /**
     * Values for the type extra. ADD loads the room from the server. Any other value shows the
     * bean passed in the intent.
     */
    public static  int                                          ADD     = 1001;
    public static  int                                          MODIFY  = 1002;
    private        int                                          type    = ADD;
    /**
     * Flags sent to the server as 1 or 0. The two checkbox listeners set them, including when
     * initView ticks the boxes in view mode.
     */
    private        int                                          is_gy   = 0;
    private        int                                          is_repower   = 0;
    /**
     * In add mode these hold epoch milliseconds as decimal strings, as set by the time picker or
     * by getQuardRoomInfo. In view mode they are copied unchanged from the bean.
     */
    private        String                                       mStartDate;
    private        String                                       mEndDate;
    private        TimePickerDialog                             mTimePickerDialog;
    private        PowerRoomInfoBean                            mBean;
    private        GetPassWordDialog                            mPassWordDialog;
    private        ShowRoomDialog<PowerRoomInfoBean.GyBean>     mRoomDialog;
    /**
     * Maps a lock name to its keyboard password. Two locks with the same name keep only the last
     * password, and HashMap iteration gives no fixed order when the message lists them.
     */
    private        HashMap<String, String>                      roomPassword     = new HashMap<>();
    /**
     * allCount is the number of locks queued for a password fetch, and count is how many fetches
     * have succeeded. The message is built only when the two match.
     */
    private        int                                          allCount         = 0;
    private        int                                          count            = 0;
    private        Subscription                                 mPasswordSubscription;

    /**
     * Starts the screen with only a houseId. This is meant for ADD, where initView fetches the
     * room info by that id.
     */
    public static Intent newIntent(Activity fromActivity, String houseId,int type) {
        Intent intent = new Intent(fromActivity, AddGuardEmpowerActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Starts the screen with an existing bean. With a type other than ADD, initView fills and
     * locks every field from it.
     */
    public static Intent newIntent(Activity fromActivity, PowerRoomInfoBean bean,int type) {
        Intent intent = new Intent(fromActivity, AddGuardEmpowerActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.menjinshouquan);
        houseId = getIntent().getStringExtra("houseId");
        type = getIntent().getIntExtra("type",ADD);
        mBean = (PowerRoomInfoBean) getIntent().getSerializableExtra("bean");
        // The dialogs must exist before initEvent registers listeners on them. initEvent must in
        // turn run before initView, because the setChecked calls in view mode rely on the checkbox
        // listeners to update is_gy and is_repower.
        mTimePickerDialog = new TimePickerDialog(this, TimePickerView.Type.ALL);
        mPassWordDialog = new GetPassWordDialog(this);
        mRoomDialog = new ShowRoomDialog<>(this);
        initEvent();
        initView();
    }


    /**
     * In view mode the confirm button only shows the bean's stored memo. In add mode nothing
     * happens until the room info has loaded into mBean.
     */
    @OnClick({R.id.btn_sure, R.id.tv_end_date, R.id.tv_check, R.id.tv_begin_date}) public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.btn_sure:
            if (type ==MODIFY) {
                mPassWordDialog.setTextValue(mBean.memo);
                mPassWordDialog.show();
                return;
            }
            if (mBean == null) {
                return;
            }
            // For lock type 2 the grantee fields are not validated, which matches the optional
            // label set for that type. Any other lock type needs checkParameter to pass and sends
            // an empty memo.
            if (2 == mBean.lock_type) {
                getTTLockPassWord();
            } else {
                if (checkParameter()) {
                    creatUser("");
                }
            }

            break;
        // Both date fields open the same picker, which returns the begin and end times together.
        case R.id.tv_end_date:
            mTimePickerDialog.show();
            break;
        case R.id.tv_check:
            if (mBean != null) {
                // The shared-door list is shown only when it is non-empty. Otherwise a message
                // says the room has no shared door.
                if (mBean.gy != null && mBean.gy.size() > 0) {
                    mRoomDialog.setRoomList(mBean.gy);
                    mRoomDialog.show();
                } else {
                    showTxt("该房间暂无共用门");
                }

            }
            break;
        case R.id.tv_begin_date:
            mTimePickerDialog.show();
            break;
        }
    }

    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new TimePickerDialog.DialogOnListener() {
            @Override public void onTimeSelect(Date begindData, Date endDate) throws ParseException {
                mTvBeginDate.setText(DateUitl.getTime(begindData, "yyyy-MM-dd HH:mm"));
                mTvEndDate.setText(DateUitl.getTime(endDate, "yyyy-MM-dd HH:mm"));
                // The stored values are getTime() milliseconds. creatUser later divides them by
                // 1000 to get seconds.
                mStartDate = String.valueOf(begindData.getTime());
                mEndDate = String.valueOf(endDate.getTime());

            }
        });

        mPassWordDialog.setDialogOnListener(new GetPassWordDialog.DialogOnListener() {
            // Item 2 opens the SMS composer with the text, and item 3 copies it to the clipboard.
            // Any other item is ignored.
            @Override public void onActionItem(int item,String value) {
                switch (item) {
                case 2:
                    sendSMS(value);
                    break;
                case 3:
                    ClipboardManager cm = (ClipboardManager) RentApplication.getInstance()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(value);
                    showTxt("内容已复制到剪切板");
                    break;

                }
            }
        });

        mRoomDialog.setOnSurelListener(new ShowRoomDialog.OnSureListener() {
            @Override public void onSure() {

            }
        });


        // Only one of the two checkboxes, the one bound to is_gy, decides whether
        // getTTLockPassWord adds the shared doors.
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton pCompoundButton, boolean isCheck) {
                if (isCheck) {
                    is_gy = 1;
                }else {
                    is_gy = 0;
                }
            }
        });
        mCbCheckBottom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton pCompoundButton, boolean isCheck) {
                if (isCheck) {
                    is_repower = 1;
                }else {
                    is_repower = 0;
                }
            }
        });
    }

    private void getQuardRoomInfo() {
        // The result is used only when isRequestNetSuccess accepts it and the data is non-null.
        // Until then mBean stays null and the confirm button does nothing.
        HomeNetApi.get().getQuardRoomInfo(houseId, new DialogNetCallBack<HttpResult<PowerRoomInfoBean>>() {
            @Override public void requestSuccess(HttpResult<PowerRoomInfoBean> result) {
                if (isRequestNetSuccess(result)) {
                    mBean = result.getData();
                    if (mBean != null) {
                        mTvName.setText(mBean.name);
                        mTvNums.setText(mBean.gy_count + "个");
                        if (mBean.lock_type == 2) {
                            mTvDes.setText("被授权人信息(非必填)");
                        } else {
                            mTvDes.setText("被授权人信息(必填)");
                        }

                        // Begin and end both start at the current time. getTTLockPassWord
                        // therefore rejects the range until the user picks one where end is later
                        // than begin.
                        mTvBeginDate.setText(DateUitl.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                        mTvEndDate.setText(DateUitl.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                        mStartDate = String.valueOf(new Date().getTime());
                        mEndDate = String.valueOf(new Date().getTime());
                    }
                }
            }
        });
    }

    /**
     * View mode with a null bean leaves the layout's default values shown.
     */
    private void initView() {


        if (type == ADD) {
            getQuardRoomInfo();
        }else {
            if (mBean != null) {
                mTvName.setText(mBean.name);
                mTvNums.setText(mBean.gy_count + "个");
                if (mBean.lock_type == 2) {
                    mTvDes.setText("被授权人信息(非必填)");
                    // In view mode the confirm button stays visible, as a view-password button,
                    // only for lock type 2. That is the case where a memo with passwords exists to
                    // show.
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure.setText("查看密码");
                } else {
                    mTvDes.setText("被授权人信息(必填)");
                    mBtnSure.setVisibility(View.GONE);
                }

                if (mBean.empower_gy == 1) {
                    mCbCheck.setChecked(true);
                }
                if (mBean.is_repower == 1) {
                    mCbCheckBottom.setChecked(true);
                }
                // Disabling the boxes after ticking them keeps the is_gy and is_repower values
                // that the listeners just set.
                mCbCheck.setEnabled(false);
                mCbCheckBottom.setEnabled(false);
                mEtPhone.setText(mBean.getUser_phone());
                mEtPhone.setEnabled(false);
                mEtName.setText(mBean.getUser_name());
                mEtName.setEnabled(false);
                mEtCard.setText(mBean.getUser_card());
                mEtCard.setEnabled(false);

                mTvBeginDate.setText(CalendarUtils.getUnixToTime(mBean.begin_date, CalendarUtils.YMDHM));
                mTvBeginDate.setEnabled(false);
                mTvEndDate.setText(CalendarUtils.getUnixToTime(mBean.date, CalendarUtils.YMDHM));
                mTvEndDate.setEnabled(false);
                mStartDate = mBean.begin_date;
                mEndDate = mBean.date;
            }
        }

    }

    /**
     * "smsto:" with no number leaves the recipient empty, and the text goes in through the
     * sms_body extra.
     */
    private void sendSMS(String smsBody) {
        // 不指定收件人，由用户在短信界面中填写
        Uri smsToUri = Uri.parse("smsto:");
        // 现实意图，发送消息的意图
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // 将内容加入短信正文
        intent.putExtra("sms_body", smsBody);
        // 激活发送到消息的界面
        startActivity(intent);
    }


    /**
     * Example: an empty phone gives the first message. A 5-character phone gives the second. An
     * 11-character phone with an empty name gives the third. The card number is never checked.
     */
    private boolean checkParameter() {
        boolean result = false;
        String phone = mEtPhone.getText().toString();
        String name = mEtName.getText().toString();
        String card = mEtCard.getText().toString();

        if (phone == null || TextUtils.isEmpty(phone)) {
            showTxt("请输入手机号");
            return result;
        } else if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showTxt("请输入正确的手机号");
            return result;
        } else if (name == null || TextUtils.isEmpty(name)) {
            showTxt("请输入名称");
            return result;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Sends the grant with the times in seconds and the given memo. For lock type 2 the activity
     * stays open after success so the password dialog remains visible. For other lock types it
     * shows a success message and finishes. A failure shows the server's message.
     */
    private void creatUser(String meno) {
        String phone = mEtPhone.getText().toString();
        String name = mEtName.getText().toString();
        String card = mEtCard.getText().toString();
        // Integer division turns milliseconds into whole seconds. For example, "90500" becomes
        // "90".
        String startData = String.valueOf(Long.parseLong(mStartDate) / 1000);
        String endData = String.valueOf(Long.parseLong(mEndDate) / 1000);

        HomeNetApi.get()
                .creatUser(powerId, phone, name, card, startData, endData, houseId, is_gy, is_repower, meno, new DialogNetCallBack<AddNewRent1>() {
                    @Override public void requestSuccess(AddNewRent1 result) {
                        if (isRequestNetSuccess(result)) {
                            if (mBean.lock_type != 2) {
                                showTxt("授权成功");
                                finish();
                            }
                        } else {
                            showTxt(result.getMsg());
                        }
                    }
                });
    }


     //获取各门锁的键盘密码

    private void getTTLockPassWord() {

        Long beginDate = Long.parseLong(mStartDate);
        Long endDate = Long.parseLong(mEndDate);
        // Equal times are rejected as well, so the untouched default range where both are now
        // stops here.
        if (beginDate >= endDate) {
            showTxt("结束时间必须大于开始时间");
            return;
        }

        List<PowerRoomInfoBean.GyBean> list = new ArrayList<>();
        // The room's own lock always comes first, built from just its name and lid. Shared doors
        // are added only when is_gy is 1, and only those whose lock_type is 2.
        if (mBean != null) {//自己
            PowerRoomInfoBean.GyBean bean = new PowerRoomInfoBean.GyBean();
            bean.name = mBean.name;
            bean.lid = mBean.lid;
            list.add(bean);
            if (is_gy ==1) {//其他共用门
                if (mBean.gy != null) {
                    for (PowerRoomInfoBean.GyBean gyBean : mBean.gy) {
                        if (gyBean.lock_type == 2) {
                            list.add(gyBean);
                        }
                    }
                }
            }
            // The counters and the map are reset before each run, so the results of an earlier
            // attempt cannot mix into this one.
            allCount = list.size();
            count = 0;
            roomPassword.clear();
            showWaitingDialog(true);
            // concatMap subscribes to each lock's request only after the previous one completes.
            // The fetches therefore run one at a time in list order, and the first failure stops
            // the rest.
            mPasswordSubscription = Observable.from(list).concatMap(new Func1<PowerRoomInfoBean.GyBean, Observable<MessageBean>>() {
                @Override
                public Observable<MessageBean> call(PowerRoomInfoBean.GyBean bean) {
                    return getPassword(bean);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MessageBean>() {
                // count reaches allCount only when every lock returned a password. For example,
                // three locks give three successful callbacks, and count becomes 3. The message
                // then lists each lock's password, is shown and copied, and in add mode becomes
                // the memo of the new grant.
                @Override public void onCompleted() {
                    if (allCount == count) {
                        allCount = 0;
                        count = 0;
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("亲爱的顾客，欢迎光临！").append("\n")
                                .append("你的入住时间为")
                                .append(CalendarUtils.getUnixToTimeMillisecond(mStartDate, CalendarUtils.YMDHM)).append("至")
                                .append(CalendarUtils.getUnixToTimeMillisecond(mEndDate, CalendarUtils.YMDHM)).append("。");

                        for (Map.Entry<String, String> entry : roomPassword.entrySet()) {
                            stringBuffer.append(entry.getKey()).append("的开门密码为").append(entry.getValue()).append(",");
                        }
                        stringBuffer.append("请妥善保管密码。").append("\n").append("祝你入住愉快!");
                        dismissWaitingDialog();
                        mPassWordDialog.setTextValue(stringBuffer.toString());
                        mPassWordDialog.show();

                        ClipboardManager cm = (ClipboardManager) RentApplication.getInstance()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(stringBuffer.toString());
                        showTxt("内容已复制到剪切板");
                        if (type ==ADD) {
                            creatUser(stringBuffer.toString());
                        }

                    }
                }

                // Any failed lock clears the partial results and counters and shows the error
                // message. No grant is created.
                @Override public void onError(Throwable e) {
                    roomPassword.clear();
                    allCount = 0;
                    count = 0;
                    dismissWaitingDialog();
                    showTxt(e.getMessage());
                }

                // Each emitted item pairs a lock name (value) with its keyboard password (value2).
                @Override public void onNext(MessageBean msg) {
                    roomPassword.put(msg.value, msg.value2);
                }
            });


        }else {
            showTxt("授权失败");
        }

    }

    /**
     * Turns the callback-based password request into an Observable. It emits one item and
     * completes when errcode is 0, and it signals an error on a non-zero errcode or a failed
     * request.
     */
    private Observable<MessageBean> getPassword(final PowerRoomInfoBean.GyBean lock) {
        return Observable.create(new Observable.OnSubscribe<MessageBean>() {
            @Override public void call(final Subscriber<? super MessageBean> pSubscriber) {
                NewLockNetApi.get()
                        .getKeyboardPwd(lock.lid, mBean.out_token, mStartDate, mEndDate, 4, 3, new DialogNetCallBack<LockPasswordBean>() {
                            @Override public void requestSuccess(LockPasswordBean result) {

                                if (result.errcode == 0) {
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.value = lock.name;
                                    messageBean.value2 = result.keyboardPwd;
                                    pSubscriber.onNext(messageBean);
                                    // count is incremented after onNext and before onCompleted.
                                    // This keeps it equal to the number of results stored by the
                                    // time the outer onCompleted checks it.
                                    count++;
                                    pSubscriber.onCompleted();
                                    LogPlus.e("allCount == " + allCount + "  count == " + count);
                                } else {
                                    RuntimeException e = new RuntimeException(result.description);
                                    LogPlus.e("错误描述 == " + result.description);
                                    pSubscriber.onError(e);
                                }

                            }

                            // The base handling runs first, and then the error is passed on so the
                            // outer subscriber's onError resets state and closes the waiting
                            // dialog.
                            @Override public void requestFail(ApiExcetion e) {
                                super.requestFail(e);
                                pSubscriber.onError(e);
                            }
                        });
            }
        });

    }


}
