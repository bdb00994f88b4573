/*
 * Changes the signed-in user's password. init sets the toolbar title, labels the confirm button
 * and wires its click to modifyPassword. modifyPassword checks the three inputs in order and, once
 * all pass, posts a reset_password request carrying the stored token. A successful response closes
 * the screen, and any other response shows the server's message.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * 密码重置
 */
public class ResettingPassWordActivity extends AppActivity {

    @InjectView(R.id.old_pw)
    EditText oldPw;

    @InjectView(R.id.new_pw)
    EditText newPw;

    @InjectView(R.id.confirm_pw)
    EditText confirmPw;

    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_pw_resetting);
        btnIncludeMiddle.setText("确认修改");
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_resetting_pw;
    }

    public void initEvent() {
        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPassword();
            }
        });
    }

    /**
     * 修改密码
     */
    public void modifyPassword() {
        String oldPassword = oldPw.getText().toString();
        String newPassword = newPw.getText().toString();
        String comfitPassword = confirmPw.getText().toString();
        // Checks stop at the first failure, so with the old password filled and both others empty
        // only the new-password prompt shows. A string of spaces passes, because only zero length
        // counts as empty.
        if (TextUtils.isEmpty(oldPassword)) {
            showTxt("请输入原始密码");
        } else if (TextUtils.isEmpty(newPassword)) {
            showTxt("请输入新密码");
        } else if (TextUtils.isEmpty(comfitPassword)) {
            showTxt("请输入确认密码");
        } else if (!comfitPassword.equals(newPassword)) {
            showTxt("确认密码与新密码不一致");
        } else {
            UserInfo userInfo = LocalFile.getUserInfo();
            // Managers authenticate with the gltoken value and other users with token.
            String token = isManager() ? userInfo.getGltoken() : userInfo.getToken();
            Map<String, Object> urlParmal = new HashMap<>();
            urlParmal.put("api_name", "reset_password");
            urlParmal.put("opassword", oldPassword);
            urlParmal.put("password", newPassword);
            // Both the new password and its confirmation are sent, though the local check has
            // already made them equal.
            urlParmal.put("passwords", comfitPassword);
            urlParmal.put("token", token);
            mApiImp.httpPost("http://demo.example/Tenant_api/api", urlParmal, new DialogNetCallBack<UrlBase>() {
                @Override
                public void requestSuccess(UrlBase result) {
                    LogPlus.e("Resetting" + "-->code: " + result.getCode() + " meg: " + result.getMsg());
                    // isRequestNetSuccess decides from the response. On failure the screen stays
                    // open and shows the server's text.
                    if (isRequestNetSuccess(result)) {
                        showTxt("修改成功");
                        finish();
                    } else {
                        showTxt(result.getMsg());
                    }
                }
            });
        }
    }
}
