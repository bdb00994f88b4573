/*
 * Resets a forgotten password by phone, SMS code and a new password entered twice, then logs in
 * with the new password. The flow is: request a code, which starts a 30-tick countdown on the code
 * button; fill the form; confirm. Confirming validates the fields locally and posts the reset. On
 * success it calls postLogin with the same phone and password. A successful login stores the token
 * and user id on the application, saves user info, phone and password locally, and opens
 * MainPageActivity. The countdown Timer is shared with onDestroy, which cancels it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * @function 重置密码
 */
public class ForgetPasswordActivity extends AppActivity {


    /**
     * Left empty, so the onFinishBack call after a successful login does not close this activity.
     */
    @Override
    public void onFinishBack () { }

    @Override
    public int getActivityLayout () { return R.layout.activity_forget_password; }

    @InjectView( R.id.et_mobile )
    EditText   mEtMobile;

    @InjectView( R.id.bt_code )
    Button      mBtCode;

    @InjectView( R.id.et_code )
    EditText    mEtCode;

    @InjectView( R.id.et_r_pw )
    EditText    mEtRPw;

    @InjectView( R.id.et_c_pw )
    EditText    mEtCPw;

    @InjectView( R.id.tv_sure )
    TextView    mTvSure;

    /**
     * Created on each successful code request and cancelled either when the countdown ends or in
     * onDestroy.
     */
    private Timer           mTimer;

    @Override
    public void init (@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows( this, false );
        StatusBarUtil.setTranslucentStatus( this );

        // Dark status-bar icons are tried first; when that call reports failure, a
        // semi-transparent black status-bar colour is set instead.
        if ( !StatusBarUtil.setStatusBarDarkTheme( this, true ) ) {

            StatusBarUtil.setStatusBarColor( this, 0x55000000 );

        }


    }

    //controll -----------------
    @OnClick( { R.id.tv_sure, R.id.bt_code } )
    public void onViewClicked (View view) {
        switch ( view.getId() ) {
            case R.id.tv_sure:

                this.resetPassword();

                break;
            case R.id.bt_code:

                this.getCode();

                break;
        }
    }

    /**
     * @function 获取验证码
     */
    public void getCode () {

        // A number is accepted only when it has exactly 11 characters; an empty field gets its own
        // message, and any other length falls to the final branch.
        String  phone = mEtMobile.getText().toString();

        if ( TextUtils.isEmpty( phone ) ) {

            showTxt( this , "手机号码不能为空，请重新输入" );

        } else if ( !TextUtils.isEmpty( phone ) && phone.length() == 11 ) {

            this.showWaitingDialog( true );

            NetApi.get().getCode( phone , new DialogNetCallBack< UrlBase >() {
                @Override
                public void requestSuccess (UrlBase result) {
                    dismissWaitingDialog();
                    if ( isRequestNetSuccess( result ) ) {

                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the button enabled.
                        phoneCodeCountDown();

                    } else {

                        showTxt( result.getMsg() );
                    }
                }

                @Override
                public void requestFail (ApiExcetion exception) {
                    super.requestFail( exception );
                    dismissWaitingDialog();
                }

            } );


        } else {

            showTxt( this , "请输入正确的手机号" );

        }

    }

    /**
     * @function 重置密码
     */
    public void resetPassword () {

        final String  phone  = mEtMobile.getText().toString();
        final String  pw     = mEtRPw.getText().toString();
        final String  cpw    = mEtCPw.getText().toString();
        // Not final like the others because only the fields passed to the request are captured by
        // the callback.
        String  code   = mEtCode.getText().toString();

        // The checks run in form order and stop at the first problem, so only one message appears
        // per tap.
        if ( phone == null || TextUtils.isEmpty( phone ) ) {
            this.showTxt( "请输入正确的手机号" );
            return;
        }

        if ( code == null || TextUtils.isEmpty( code ) ) {
            this.showTxt( "请输入短信验证码" );
            return;
        }

        if ( pw == null || TextUtils.isEmpty( pw ) ) {
            this.showTxt( "请输入密码" );
            return;
        }

        if ( cpw == null || TextUtils.isEmpty( cpw ) ) {
            this.showTxt( "请输入确认密码" );
            return;
        }

        // Exact, case-sensitive comparison of the two password fields.
        if ( !pw.equals( cpw ) ) {
            this.showTxt( "两次输入密码不一致" );
            return;
        }

        this.showWaitingDialog( true );

        NetApi.get().registerOrResetPw( "api/forget_the_password" , phone , pw , code , new DialogNetCallBack< UserResult >() {
            @Override
            public void requestSuccess (UserResult result) {

                // The waiting dialog is left open on success because postLogin shows it again and
                // dismisses it when the login answers.
                if ( isRequestNetSuccess( result ) ) {

                    postLogin( phone , pw );

                } else {

                    showTxt( result.getMsg() );
                    dismissWaitingDialog();

                }
            }

            @Override
            public void requestFail (ApiExcetion exception) {
                super.requestFail( exception );
                dismissWaitingDialog();
            }



        } );

    }

    /**
     * Receives the phone and password just used for the reset, so the saved credentials match the
     * new password.
     */
    private void postLogin (final String user , final String pwd) {

        this.showWaitingDialog( true );

        NetApi.get().postLogin( user , pwd , new DialogNetCallBack< UserResult >() {
            @Override
            public void requestSuccess (UserResult result) {

                dismissWaitingDialog();

                if ( isRequestNetSuccess( result ) ) {

                    // The token and id are set on the application before the local save and before
                    // the main page starts.
                    RentApplication.setToken( result.getUser().getToken() );
                    RentApplication.setUserid( result.getUser().getId() );

                    LocalFile.saveUserInfo( result.getUser() );
                    LocalFile.setPhone( user );
                    LocalFile.setPw( pwd );

                    Intent intent = new Intent( ForgetPasswordActivity.this , MainPageActivity.class);
                    startActivity( intent );
                    onFinishBack();

                } else {

                    showTxt( result.getMsg() );
                    LogPlus.e( "erro-----> " + result.getMsg() );
                }

            }

            @Override
            public void requestFail (ApiExcetion exception) {
                super.requestFail( exception );

                dismissWaitingDialog();
            }

        } );

    }


    /**
     * @function 点击发送验证码后 ，ui 展示的倒计时效果
     */
    private void phoneCodeCountDown () {

        // The button stays disabled until the countdown reaches zero, which prevents repeated code
        // requests.
        mBtCode.setEnabled( false );
        mTimer = new Timer();
        mTimer.schedule( new TimerTask() {
            // With a zero delay the first tick runs at once and shows "29s". After 29 more
            // one-second ticks i reaches 0 and the button resets, about 29 seconds in all.
            int i = 30;

            @Override
            public void run () {

                i--;
                // Timer ticks run on a background thread, so the text and enabled-state changes
                // are posted to the button's UI thread.
                mBtCode.post( new Runnable() {
                    @Override
                    public void run () {

                        if ( i > 0 ) {

                            mBtCode.setText( i + "s" );

                        } else {

                            // Stops later ticks so i does not go below zero and repeat the reset.
                            mTimer.cancel();
                            mBtCode.setText( getString( R.string.huoquyanzhenma ) );
                            mBtCode.setEnabled( true );

                        }
                    }
                } );

            }
        } , 0 , 1000 );
    }

    @Override
    protected void onDestroy () {
        // Null when no code was ever requested; cancelling here stops ticks from posting to views
        // of a destroyed activity.
        if ( mTimer != null ) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
