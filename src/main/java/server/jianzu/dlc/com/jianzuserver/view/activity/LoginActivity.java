/*
 * Login and registration screen. A radio group switches between two forms, and mCurrentAction
 * records which one is showing. The login button validates the active form and sends either a
 * login request or a register request. A successful registration goes straight into a login with
 * the same phone and password. A successful login stores the session and credentials, opens the
 * main page and finishes this screen. Requesting an SMS code starts a countdown on a Timer, which
 * updates the button through the UI thread; onDestroy cancels any countdown still running.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserResult;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.net.NetApi;

public class LoginActivity extends AppActivity {
    @InjectView(R.id.rb_login)
    RadioButton mRbLogin;
    @InjectView(R.id.rb_register)
    RadioButton mRbRegister;
    @InjectView(R.id.rg)
    RadioGroup mRg;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.et_pw)
    EditText mEtPw;
    @InjectView(R.id.login_ly)
    LinearLayout mLoginLy;
    @InjectView(R.id.et_mobile)
    EditText mEtMobile;
    @InjectView(R.id.bt_code)
    Button mBtCode;
    @InjectView(R.id.et_code)
    EditText mEtCode;
    @InjectView(R.id.et_r_pw)
    EditText mEtRPw;
    @InjectView(R.id.register_ly)
    LinearLayout mRegisterLy;
    @InjectView(R.id.tv_login)
    TextView mTvLogin;
    @InjectView(R.id.tv_forget)
    TextView mTvForget;
    @InjectView(R.id.tv_agreement)
    TextView mTvAgreement;
    /**
     * Starts at 1, so the screen acts as login until the radio listener in initEvent changes it.
     * That listener is the only code that writes this field.
     */
    private int mCurrentAction = 1; //1 为登陆  2为注册
    /**
     * Holds the most recent countdown timer, so that the countdown itself and onDestroy can cancel
     * it. Each accepted code request replaces it with a new Timer.
     */
    private Timer mTimer;

    @Override
    public void onFinishBack() {
        // Finishing takes this activity off the back stack; postLogin calls this after it opens
        // the main page.
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        //状态栏透明和间距处理
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status bar theme cannot be applied (the call returns false), a fixed status
        // bar colour is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        initEvent();
        // Clears any token left over from an earlier session, so no request made from this screen
        // carries it.
        RentApplication.setToken("");
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String pw = intent.getStringExtra("pw");
        // Intent extras are used only when both phone and pw are non-empty. For example, a phone
        // extra with an empty pw falls back to the saved LocalFile values for both fields.
        if (phone == null || TextUtils.isEmpty(phone) || pw == null || TextUtils.isEmpty(pw)) {
            phone = LocalFile.getPhone();
            pw = LocalFile.getPw();
            mEtPhone.setText(phone);
            mEtPw.setText(pw);
        } else {
            mEtPhone.setText(phone);
            mEtPw.setText(pw);
        }
        // The HTML font tag colours only the agreement title. The radio listener sets this same
        // login text again when login is chosen.
        mTvAgreement.setText(Html.fromHtml(" 登录即代表同意<font color='#f36a6e'> 《简单租服务协议》</font>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the view fields are only valid after that point.
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that it stops posting updates to mBtCode once the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_login, R.id.tv_forget, R.id.tv_agreement, R.id.bt_code})
    public void onViewClicked(View view) {
        // Dispatches by view id for the four ids in @OnClick. The listeners set up by the injector
        // call this method too. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_login:
                doCurrentAction();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_agreement:
                String strUrl = "http://legal.example/Explain_h5/page/legal/Legal.html";
                startActivity(WebViewActivity.newIntent(this, strUrl));
                break;
            case R.id.bt_code:
                getCode();
                break;
        }
    }

    private void initEvent() {
        // Only the two radio ids are handled. Each branch sets the action, swaps which form is
        // visible, shows or hides the forgot-password link, and changes the agreement wording.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_login:
                        mCurrentAction = 1;
                        mLoginLy.setVisibility(View.VISIBLE);
                        mRegisterLy.setVisibility(View.GONE);
                        mTvForget.setVisibility(View.VISIBLE);
                        mTvAgreement.setText(Html.fromHtml(" 登录即代表同意<font color='#f36a6e'> 《简单租服务协议》</font>"));
                        break;
                    case R.id.rb_register:
                        mCurrentAction = 2;
                        mLoginLy.setVisibility(View.GONE);
                        mRegisterLy.setVisibility(View.VISIBLE);
                        mTvForget.setVisibility(View.GONE);
                        mTvAgreement.setText(Html.fromHtml(" 注册即代表同意<font color='#f36a6e'> 《简单租服务协议》</font>"));
                        break;
                }
            }
        });
    }


    private void doCurrentAction() {
        // Login is validated here. Registration does its own validation inside register.
        if (mCurrentAction == 1) {
            //获取输入框内容
            String phone = mEtPhone.getText().toString();
            String pw = mEtPw.getText().toString();
            //非空判断
            if (phone == null || TextUtils.isEmpty(phone)) {
                showTxt("请输入账号");
                return;
            }
            if (pw == null || TextUtils.isEmpty(pw)) {
                showTxt("请输入密码");
                return;
            }
            postLogin(phone, pw);
        } else if (mCurrentAction == 2) {
            register();
        }

    }

    /**
     * Shows a waiting dialog and dismisses it in both the success and failure branches. On success
     * it puts the token and user id into RentApplication, saves the user and credentials through
     * LocalFile, then starts the main page and finishes, so Back does not come back here.
     */
    private void postLogin(final String user, final String pwd) {
        showWaitingDialog(true);
        NetApi.get().postLogin(user, pwd, new DialogNetCallBack<UserResult>() {
            @Override
            public void requestSuccess(UserResult result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    RentApplication.setToken(result.getUser().getToken());
                    RentApplication.setUserid(result.getUser().getId());
                    LocalFile.saveUserInfo(result.getUser());
                    LocalFile.setPhone(user);
                    LocalFile.setPw(pwd);
                    Intent intent = new Intent(LoginActivity.this, MainPageActivity.class);
                    startActivity(intent);
                    onFinishBack();
                } else {
                    showTxt(result.getMsg());
                    LogPlus.e("erro-----> " + result.getMsg());
                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Runs the base callback's failure handling first, then closes the dialog this
                // method opened.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        String phone = mEtMobile.getText().toString();
        // The only format check is the length: exactly 11 characters are required, so a
        // 10-character entry is rejected. Digits are not checked.
        if (TextUtils.isEmpty(phone)) {
            showTxt(this, "手机号码不能为空，请重新输入");
            return;
        }
        if (phone.length() != 11) {
            showTxt(this, "请输入正确的手机号");
            return;
        }
        showWaitingDialog(true);
        NetApi.get().getCode(phone, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // The countdown starts only after the server reports success, so a rejected
                    // request leaves the button enabled.
                    phoneCodeCountDown();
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

    /**
     * Sends the "api/register" path to the shared registerOrResetPw call. Fields are checked in
     * the order phone, password, code, and the first empty one stops with its message.
     */
    public void register() {
        final String phone = mEtMobile.getText().toString();
        final String pw = mEtRPw.getText().toString();
        String code = mEtCode.getText().toString();
        if (phone == null || TextUtils.isEmpty(phone)) {
            showTxt("请输入正确的手机号");
            return;
        }
        if (pw == null || TextUtils.isEmpty(pw)) {
            showTxt("请输入密码");
            return;
        }
        if (code == null || TextUtils.isEmpty(code)) {
            showTxt("请输入短信验证码");
            return;
        }
        showWaitingDialog(true);
        NetApi.get().registerOrResetPw("api/register", phone, pw, code, new DialogNetCallBack<UserResult>() {
            @Override
            public void requestSuccess(UserResult result) {
                // The dialog is left open on success because postLogin shows and then dismisses
                // its own. On rejection the message is shown and the dialog is closed here.
                if (isRequestNetSuccess(result)) {
                    postLogin(phone, pw);
                } else {
                    showTxt(result.getMsg());
                    dismissWaitingDialog();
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
     * 验证码倒计时
     */
    private void phoneCodeCountDown() {
        // The button is disabled while counting, which blocks repeat requests. The task runs
        // immediately and then every 1000 ms on the Timer's background thread. The first tick
        // shows "29s", the 29th shows "1s", and the 30th reaches 0: it cancels the timer, restores
        // the label and re-enables the button.
        mBtCode.setEnabled(false);
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            int i = 30;

            @Override
            public void run() {
                i--;
                // The view update is posted through mBtCode because the Timer thread must not
                // touch views directly. Each posted update reads the shared counter i when it runs
                // on the UI thread.
                mBtCode.post(new Runnable() {
                    @Override
                    public void run() {
                        if (i > 0) {
                            mBtCode.setText(i + "s");
                        } else {
                            mTimer.cancel();
                            mBtCode.setText(getString(R.string.huoquyanzhenma));
                            mBtCode.setEnabled(true);
                        }
                    }
                });
            }
        }, 0, 1000);
    }
}
