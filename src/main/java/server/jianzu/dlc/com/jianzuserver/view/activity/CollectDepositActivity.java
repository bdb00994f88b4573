/*
 * Drives a screen that records a deposit on a room, either collected on the spot or sent to the
 * tenant as an invitation to pay. The tenant picks a payment type from parameters fetched from the
 * server, and that choice sets payType. The sure button calls collectDeposit directly or through a
 * QR confirmation dialog. The invite button first asks the server whether an invitation is
 * allowed. It then runs invitePerpson, then collectDeposit, and finally a share dialog that sends
 * the text by SMS or through the package com.tencent.mm. mActionType, payType, moneys and bankItem
 * are shared state that several callbacks write and collectDeposit reads.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CollectBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShareDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/*收取定金*/
public class CollectDepositActivity extends AppActivity {
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_budding)
    TextView mTvBudding;
    @InjectView(R.id.et_moneys)
    EditText mEtMoneys;
    @InjectView(R.id.et_day)
    EditText mEtDay;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.et_mobile)
    EditText mEtMobile;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    @InjectView(R.id.btn_invite)
    Button mBtnInvite;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    /**
     * -1 means no method has been chosen yet. Onselect stores 1 (cash), 2, 3 or 4 (bank card).
     * Both buttons reject any value of 0 or less.
     */
    private int payType = -1;
    private String houseId;
    /**
     * Amount captured when the payment dialog, the collect button or the invite check last read
     * the field.
     * collectDeposit sends this value and does not read the input again.
     */
    private String moneys;
    private String buildId;
    /**
     * Set only when the card dialog returns a non-null item, so an earlier card stays chosen if a
     * later confirmation returns null.
     */
    private PayTypeBean.DataBean.BankBean bankItem = null;
    private ShowPayCardDialog mShowPayCardDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    private SureOrCancelDialog mSureOrCancelDialog;
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Stays null until getParameter receives code 1. onViewClicked uses that null to decide
     * between fetching the parameters and opening the dialog.
     */
    private PayTypeBean mPayTypeBean;
    private ShareDialog mShareDialog;
    /*1.收取定金  0.发起邀请*/
    private int mActionType = 1;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_collect_deposit;
    }

    /**
     * The extra keys must match the ones init and initView read back. The room and build names are
     * only shown on screen; houseId and buildId are sent in requests.
     */
    public static Intent newIntent(Activity formActivity, String houseId, String buildId, String room, String buildName) {
        Intent intent = new Intent(formActivity, CollectDepositActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("buildId", buildId);
        intent.putExtra("roomName", room);
        intent.putExtra("roomBuile", buildName);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shouqudingjin);
        // The dialogs have to be built before initEvent, because it attaches the date listener to
        // mTimePickerDialog.
        houseId = getIntent().getStringExtra("houseId");
        buildId = getIntent().getStringExtra("buildId");
        mShowPayCardDialog = new ShowPayCardDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mShareDialog = new ShareDialog(this);
        initView();
        initEvent();
    }

    private void initView() {
        mTvRoom.setText(getString(R.string.fanghao, getIntent().getStringExtra("roomName")));
        mTvBudding.setText(getString(R.string.louyu, getIntent().getStringExtra("roomBuile")));
        // Because the date starts as today, the empty-date checks on both buttons pass unless the
        // text is later cleared.
        mTvTime.setText(CalendarUtils.getCurrentDay());
    }

    @OnClick({R.id.tv_pay_type, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type: {
                // On the first tap the dialog opens from getParameter's success callback. Later
                // taps reuse the cached parameters and open it at once.
                if (null == mPayTypeBean) {
                    getParameter();
                } else {
                    showPayDialog();
                }
                break;
            }
            case R.id.tv_time: {
                mTimePickerDialog.show();
                break;
            }
        }
    }

    private void initEvent() {
        //收取定金
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset to collect mode on every tap, so a 0 left by an earlier confirmed
                // invitation does not change what collectDeposit sends.
                mActionType = 1;
                if (payType <= 0) {
                    showTxt("请选择收款方式");
                } else {
                    String time = mTvTime.getText().toString();
                    if (time == null || TextUtils.isEmpty(time)) {
                        showTxt("请选择收款日期");
                    } else if (TextUtils.isEmpty(mEtDay.getText().toString())) {
                        showTxt("请输保留天数");
                    } else {
                        // Types 2 and 3 send nothing until the QR dialog is confirmed. Types 1 and
                        // 4 read the amount and send right away. Here the amount and name are not
                        // checked.
                        if (payType == 2 || payType == 3) {
                            payByQrcord();
                        } else {
                            moneys = mEtMoneys.getText().toString();
                            collectDeposit();
                        }
                    }
                }
            }
        });
        //发起邀请
        mBtnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType <= 0) {
                    showTxt("请选择收款方式");
                } else {
                    String time = mTvTime.getText().toString();
                    if (time == null || TextUtils.isEmpty(time)) {
                        showTxt("请选择收款日期");
                    } else {
                        mSureOrCancelDialog.
                                setTexTitle("温馨提示")
                                .setLeftTextValue("确定")
                                .setRightTextValue("返回")
                                .setTexValue("发起邀请将清空之前已发出的邀请\n确认发起？")
                                .show(new SureOrCancelDialog.OnSureListener() {
                                    @Override
                                    public void onLeftItem() {
                                        // The mode changes only on confirmation, so the return
                                        // choice leaves mActionType and the button state as they
                                        // were.
                                        mActionType = 0;
                                        checkDeposit();
                                    }

                                    @Override
                                    public void onRightItem() {
                                    }
                                });
                    }
                }
            }
        });
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                mTvTime.setText(DateUitl.getTime(begindData, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * payType can only be above zero after showPayDialog has run, and that needs mPayTypeBean, so
     * the parameter object is loaded here. Its wx or ali data goes into the dialog along with the
     * amount just read.
     */
    private void payByQrcord() {
        moneys = mEtMoneys.getText().toString();
        String money = moneys;
        if (payType == 2) {
            mShowPayTypeDialog.setValue(mPayTypeBean.data.wx, payType, money);
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    collectDeposit();
                }
            });
        } else if (payType == 3) {
            mShowPayTypeDialog.setValue(mPayTypeBean.data.ali, payType, money);
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    collectDeposit();
                }
            });
        }
    }

    //查询是否可以邀请
    private void checkDeposit() {
        // Disabling the invite button stops a second request while this one is pending. Every
        // failure path below, and in invitePerpson and collectDeposit, turns it back on.
        showWaitingDialog(true);
        mBtnInvite.setEnabled(false);
        ApplicationNetApi.get().checkDeposit(houseId, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    // The waiting dialog stays up on purpose; the collectDeposit callback
                    // dismisses it, or a failed check in invitePerpson does.
                    invitePerpson();
                } else {
                    dismissWaitingDialog();
                    showTxt(result.getMsg());
                    mBtnInvite.setEnabled(true);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                mBtnInvite.setEnabled(true);
            }
        });
    }

    private void showInviteDialog() {
        mShareDialog.
                setTitleValue("发送给房客")
                .setLeftImage(R.drawable.umeng_socialize_wechat)
                .setRightImage(R.mipmap.ic_sms)
                .show(new ShareDialog.DialogOnListener() {
                    @Override
                    public void onShare(int code) {
                        // The invitation text is built from the string resource with the mobile
                        // number typed in the form.
                        String strValue = getString(R.string.yaoqinzhifudingjing, mEtMobile.getText().toString());
                        // Code 1 takes the package route and any other code falls back to SMS.
                        if (code == 1) {
                            if (isWeixinAvilible(CollectDepositActivity.this)) {
                                sendWechat(strValue);
                            } else {
                                showTxt("请先安装微信客户端");
                            }
                        } else {
                            sendSMS(strValue);
                        }
                    }
                });
    }

    private void sendWechat(String value) {
        mShareDialog.dismiss();
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.setType("*/*");//设置分享内容的类型
        // setPackage limits the share to that one app. onShare checks it is installed first, so
        // startActivity can find a target.
        share_intent.setPackage("com.tencent.mm");
        share_intent.putExtra(Intent.EXTRA_TEXT, value);//添加分享内容
        startActivity(share_intent);
        // Result code 1 is set before finish, so the calling screen sees it when this screen
        // closes after sending.
        setResult(1);
        finish();
    }

    private void sendSMS(String smsBody) {
        mShareDialog.dismiss();
        // smsto: with no number leaves the recipient empty, and the body goes in through the
        // sms_body extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
        setResult(1);
        finish();
    }

    /**
     * Checks the same four fields as showPayDialog. Because it runs after checkDeposit has shown
     * the waiting dialog and disabled the button, each rejection has to undo both before
     * returning.
     */
    public void invitePerpson() {
        moneys = mEtMoneys.getText().toString();

        String day = mEtDay.getText().toString();
        String name = mEtName.getText().toString();
        String mobile = mEtMobile.getText().toString();

        if (moneys == null || TextUtils.isEmpty(moneys)) {
            showTxt("请输入定金金额");
            dismissWaitingDialog();
            mBtnInvite.setEnabled(true);
            return;
        }
        if (day == null || TextUtils.isEmpty(day)) {
            showTxt("请输保留天数");
            dismissWaitingDialog();
            mBtnInvite.setEnabled(true);
            return;
        }
        if (name == null || TextUtils.isEmpty(name)) {
            showTxt("请输入姓名");
            dismissWaitingDialog();
            mBtnInvite.setEnabled(true);
            return;
        }
        if (mobile == null || TextUtils.isEmpty(mobile)) {
            showTxt("请输入手机号");
            dismissWaitingDialog();
            mBtnInvite.setEnabled(true);
            return;
        }

        collectDeposit();
    }

    /**
     * The amount, days, name and mobile must be filled before a payment type can be chosen.
     * Nothing is pending at this point, so a rejection only shows a message.
     */
    public void showPayDialog() {
        moneys = mEtMoneys.getText().toString();
        String day = mEtDay.getText().toString();
        String name = mEtName.getText().toString();
        String mobile = mEtMobile.getText().toString();
        if (moneys == null || TextUtils.isEmpty(moneys)) {
            showTxt("请输入定金金额");
            return;
        }
        if (day == null || TextUtils.isEmpty(day)) {
            showTxt("请输保留天数");
            return;
        }
        if (name == null || TextUtils.isEmpty(name)) {
            showTxt("请输入姓名");
            return;
        }
        if (mobile == null || TextUtils.isEmpty(mobile)) {
            showTxt("请输入手机号");
            return;
        }
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        dialogPayType.setText(moneys);
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                // payType is stored before the switch. A value outside 1 to 4 is kept, but the
                // label is not changed.
                payType = witchOne;
                switch (payType) {
                    case 1: {
                        mTvPayType.setText("现金支付");
                        break;
                    }
                    case 2: {
                        mTvPayType.setText("微信支付");
                        break;
                    }
                    case 3: {
                        mTvPayType.setText("支付宝支付");
                        break;
                    }
                    case 4: {
                        // For a bank card the label changes only when the card dialog confirms. A
                        // null item gives the plain label and keeps any earlier bankItem.
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank, payType, moneys);
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                String str = "银行卡支付  ";
                                if (item != null) {
                                    bankItem = item;
                                    str += item.account;
                                }
                                mTvPayType.setText(str);
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reads days, name, mobile and memo fresh from the form, but sends the moneys captured
     * earlier.
     */
    public void collectDeposit() {
        String day = mEtDay.getText().toString();
        String name = mEtName.getText().toString();
        String mobile = mEtMobile.getText().toString();
        String memo = mEtMemo.getText().toString();
        int experienced_person;
        UserInfo userInfo = LocalFile.getUserInfo();
        // Managers are sent as their au_id, and all other users as their own id.
        if (isManager()) {
            experienced_person = userInfo.getAu_id();
        } else {
            experienced_person = userInfo.getId();
        }

        // For bank-card payments with a chosen card the account details go in front of the memo.
        // For example,
        // username A, account 123, bank B and memo "x" give "户名:A,银行账号:123,开户行名称:B。x".
        if (payType == 4 && bankItem != null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("户名:").append(bankItem.username)
                    .append(",银行账号:").append(bankItem.account)
                    .append(",开户行名称:").append(bankItem.bank_city)
                    .append("。").append(memo);
            memo = stringBuffer.toString();
        }

        // Invite mode (0) sends statue 0 and ispay 0. Collect mode (1) sends statue 2 and ispay 1,
        // recording the deposit as already paid.
        int statue, ispay;
        if (mActionType == 0) {
            statue = 0;
            ispay = 0;
        } else {
            statue = 2;
            ispay = 1;
        }

        showWaitingDialog(true);

        // The days field must hold an integer, because it goes through Integer.parseInt before the
        // request is built.
        ApplicationNetApi.get().collectDeposit(
                houseId, buildId, moneys, name, mobile, payType, Integer.parseInt(day),
                memo, experienced_person, statue, ispay, mTvTime.getText().toString(),
                new DialogNetCallBack<CollectBean>() {
                    @Override
                    public void requestSuccess(CollectBean result) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(result)) {
                            // After a successful invitation the screen stays open for sharing.
                            // After a successful collection it opens TransactionActivity and
                            // closes.
                            if (mActionType == 0) {
                                showInviteDialog();
                            } else {
                                showTxt("定金收取成功");
                                Intent intent = new Intent(CollectDepositActivity.this, TransactionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            showTxt(result.getMsg());
                            // The invite button is turned back on even in collect mode, where it
                            // was never turned off.
                            mBtnInvite.setEnabled(true);
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        super.requestFail(e);
                        dismissWaitingDialog();
                        mBtnInvite.setEnabled(true);
                    }
                });
    }

    /**
     * 获取支付参数
     * <p>
     * 获取微信，支付宝支付参数，银行卡信息
     */
    public void getParameter() {
        // Only code 1 stores the parameters and opens the dialog. Any other code leaves
        // mPayTypeBean null, so the next tap fetches again. Failures go to DialogNetCallBack's own
        // requestFail.
        ApplicationNetApi.get().getParameter(new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                if (result.code == 1) {
                    mPayTypeBean = result;
                    showPayDialog();
                }
            }
        });
    }

    /**
     * 判断微信客户端是否存在
     *
     * @param context
     * @return true：有
     * false：没有
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match. A null list, or no match, returns
        // false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
