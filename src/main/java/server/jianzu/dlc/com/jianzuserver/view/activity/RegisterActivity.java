/*
 * Handles both sign-up and password reset, chosen by the "type" extra, which sets the labels in
 * init and the API name in register. getCode checks the phone number and asks the server for a
 * verification code. On success, phoneCodeCountDown starts a background thread that ticks a
 * 60-second countdown through handler. register posts the phone, code and password, and on success
 * opens LoginActivity with the phone and password. onDestroy stops the countdown and sets
 * destroyed, so late messages are ignored.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * 注册界面
 */
public class RegisterActivity extends AppActivity {
    @InjectView(R.id.phone_numble)
    EditText phoneNumble;
    @InjectView(R.id.image_phone)
    ImageView imagePhone;
    @InjectView(R.id.identifying_code)
    EditText identifyingCode;
    @InjectView(R.id.get_code)
    TextView getCode;
    @InjectView(R.id.register_login)
    Button registerLogin;
    @InjectView(R.id.password)
    EditText password;

    /**
     * Expected to be "register" or "forgetpw". Any other value leaves the layout's default labels
     * and sends no api_name.
     */
    String type;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Calling equals on type requires the launching intent to carry the "type" extra.
        if (type.equals("register")) {
            registerLogin.setText(R.string.bt_register_1);
            password.setHint(R.string.bt_register_3);
            initDefaultToolbar(R.string.bt_register_5);
        } else if (type.equals("forgetpw")) {
            registerLogin.setText(R.string.bt_register_2);
            password.setHint(R.string.bt_register_4);
            initDefaultToolbar(R.string.bt_register_6);
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_register;
    }

    /**
     * Dispatches clicks by view id: get_code requests a code and register_login submits. Any other
     * id is ignored.
     */
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                getCode();
                break;
            case R.id.register_login:
                register();
                break;
        }
    }

    /*获取验证码*/
    public void getCode() {
        String phone = phoneNumble.getText().toString();
        // Only two things are checked: that the number is present and that it is exactly 11
        // characters. A 10-character entry is rejected, but the characters themselves are not
        // checked.
        if (TextUtils.isEmpty(phone)) {
            showTxt(RegisterActivity.this, "手机号码不能为空，请重新输入");
            return;
        } else if (phone.length() != 11) {
            showTxt(RegisterActivity.this, "手机号码位数错误，请重新输入");
            return;
        } else {
            Map<String, Object> urlParm = new HashMap<>();
            urlParm.put("api_name", "sendCode");
            urlParm.put("mobile",phone);
            mApiImp.httpPost("https://api.example/Tenant_api/api", urlParm, new DialogNetCallBack<UserResult>(false) {
                @Override
                public void requestSuccess(final UserResult result) {
                    if (isRequestNetSuccess(result)) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the code button usable.
                        phoneCodeCountDown();
                    } else {
                        showTxt(result.getMsg());
                    }
                }

            });

        }


    }

   /*注册或找回密码*/
    public void register() {
        final String phone = phoneNumble.getText().toString();
        final String code = identifyingCode.getText().toString();
        final String pw = password.getText().toString();
        Map<String, Object> urlParm = new HashMap<>();
        // For "register" the request also carries type "0". No field is checked on the client
        // before sending.
        if (type.equals("register")) {
            urlParm.put("api_name", "register");
            urlParm.put("type","0");
            LogPlus.e("register----REGISTER");
        } else if (type.equals("forgetpw")) {
            urlParm.put("api_name", "forget_the_password");
            LogPlus.e("register----FORGETPW");
        }
        urlParm.put("mobile", phone);
        urlParm.put("password", pw);
        urlParm.put("code", code);
        mApiImp.httpPost("https://api.example/Tenant_api/api", urlParm, new DialogNetCallBack<UserResult>(false) {
            @Override
            public void requestSuccess(final UserResult result) {
                if (isRequestNetSuccess(result)) {
                    // The login screen receives the phone and password as intent extras.
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("password", pw);
                    startActivity(intent);
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /*用于发送验证码倒数*/
    private int count;
    private Thread countDownThread;
    private boolean destroyed;
    /**
     * Created during activity construction, so its view updates run on that thread rather than on
     * countDownThread. -9 shows the remaining seconds from count, and -8 restores the button.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Ignores messages that arrive after onDestroy.
            if (destroyed) {
                return;
            }
            if (msg.what == -9) {
                getCode.setText(count + "s");
                getCode.setClickable(false);
            } else if (msg.what == -8) {
                getCode.setText("获取验证码");
                getCode.setEnabled(true);
                getCode.setClickable(true);
            }
        }
    };

    public void phoneCodeCountDown() {
        registerLogin.setEnabled(true);
        // The code button stays disabled until the -8 message at the end of the countdown enables
        // it again.
        getCode.setEnabled(false);
        getCode.setText("60s");
        // Counts i down from 60 to 1, posting each value and sleeping one second. The label shows
        // 60s down to 1s over about a minute, and then -8 resets it.
        countDownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 60; i > 0; i--) {
                    count = i;
                    handler.sendEmptyMessage(-9);
                    if (i <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                handler.sendEmptyMessage(-8);
            }
        });
        countDownThread.start();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (countDownThread != null) {
            countDownThread.interrupt();
        }
        // Drops any countdown messages still queued, so none reach the views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
