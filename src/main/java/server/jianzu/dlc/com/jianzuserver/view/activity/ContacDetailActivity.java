/*
 * Shows one contact's profile and lets the user message or call them. init reads the user id from
 * the "uid" intent extra, labels the two shared buttons and requests the profile. initUserInfo
 * fills the views and stores the UserInfo that both button listeners read, so taps before the
 * profile loads do nothing. Each call attempt checks the CALL_PHONE permission, and either asks
 * for it or sends the user to the app's settings page.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;

/**
 * 联系人详情
 */
public class ContacDetailActivity extends AppActivity {
    @InjectView(R.id.head_sculpture)
    ImageView headSculpture;
    @InjectView(R.id.my_information)
    RelativeLayout myInformation;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.nick_name)
    TextView nickName;
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.region)
    TextView region;
    @InjectView(R.id.verification)
    RelativeLayout verification;
    @InjectView(R.id.name_ly)
    RelativeLayout nameLy;
    @InjectView(R.id.nick_name_ly)
    RelativeLayout nickNameLy;
    @InjectView(R.id.sex_ly)
    RelativeLayout sexLy;
    @InjectView(R.id.region_ly)
    RelativeLayout regionLy;
    /**
     * Null until getUserInfor succeeds. Both button handlers test it before using its account as
     * the number.
     */
    private String uid;
    private UserInfo userInfo = null;
    @InjectView(R.id.tv_id)
    TextView tvId;
    @InjectView(R.id.real_name)
    TextView mRealName;
    @InjectView(R.id.btn_include_top)
    Button mBtnIncludeTop;
    @InjectView(R.id.btn_include_bottom)
    Button mBtnIncludeBottom;
    private ChooseDialog mChooseDialog;
    /**
     * Lasts only as long as this activity instance, so the first denied tap on a newly opened
     * screen asks for the permission again.
     */
    private boolean mCallPermissionAsked = false;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        initDefaultToolbar("我的信息");
        // uid is sent to the profile request unchanged.
        uid = getIntent().getStringExtra("uid");

        mBtnIncludeTop.setText("发消息");
        mBtnIncludeBottom.setText("拨打电话");

        mChooseDialog = new ChooseDialog(this);


        initListener();
        getUserInfor();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contact_detail;
    }


    public void initListener(){
        mBtnIncludeTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Sending needs a confirmation first. If the profile has not loaded yet,
                // confirming does nothing.
                mChooseDialog.setTexValue("确定发送信息?").show(new ChooseDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        if(userInfo!=null){
                            sendSMS(userInfo.getAccount());
                        }
                    }
                });
            }
        });
        mBtnIncludeBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The account field is used as the phone number for both messages and calls.
                if(userInfo!=null){
                    callPhone(userInfo.getAccount());
                }
            }
        });
    }




    private void initUserInfo(UserInfo userInfo){
        this.userInfo=userInfo;
        tvId.setText("ID:"+userInfo.getId());
        name.setText(userInfo.getName());
        nickName.setText(userInfo.getNick());
        // Any sex value other than 0 shows 男. For example, 0 gives 女, and 1 or 2 give 男.
        if(userInfo.getSex()==0){
            sex.setText("女");
        }else {
            sex.setText("男");
        }
        region.setText(userInfo.getAddress());
        // getIs_rz must not be null here or equals throws. When it is "1" the label keeps its
        // existing text, otherwise it reads 未认证, and in both cases the verification row is
        // disabled.
        if(userInfo.getIs_rz().equals("1")){
            mRealName.setVisibility(View.VISIBLE);
            verification.setEnabled(false);
        }else {
            mRealName.setVisibility(View.VISIBLE);
            verification.setEnabled(false);
            mRealName.setText("未认证");
        }

        // The profile's avatar path is appended to a fixed base address and drawn as a circle,
        // using the application context rather than the activity.
        GlideUtil.loadCircleImg(RentApplication.getInstance(),"http://demo.rentapp.example/"+userInfo.getAvatar(),headSculpture);

    }



    public void getUserInfor(){


        MineNetApi.get().getUserInfor(uid,new DialogNetCallBack<HttpResult<UserInfo>>() {

            @Override
            public void requestSuccess(HttpResult<UserInfo> result) {
                // The views are updated only when isRequestNetSuccess accepts the result;
                // otherwise they keep their current content.
                if(isRequestNetSuccess(result)){
                    initUserInfo(result.getData());
                }
            }


        });

    }

    /**
     * Only defers to the base class; nothing else is done when the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }


    private void sendSMS(String smsto){
        //发消息
        Uri smsToUri = Uri.parse("smsto:"+smsto);//联系人地址
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number; nothing
        // is sent by this code itself.
        Intent mIntent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);

        startActivity(mIntent);
    }

    public void callPhone(String number) {//拨打电话
        // The call intent is built up front but started only when the permission is already
        // granted. Neither permission branch places the call.
        Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, or it has not been asked for on this screen yet, the
            // permission is requested with code 1001. Otherwise the user is sent to this app's
            // system settings page to grant it manually.
            if (!mCallPermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                mCallPermissionAsked = true;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        1001);
            } else {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                i.setData(uri);
                startActivity(i);
            }

        }else {
            startActivity(intent);
        }
    }
}
