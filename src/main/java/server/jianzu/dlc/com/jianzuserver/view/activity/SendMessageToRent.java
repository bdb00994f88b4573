/*
 * Sends one text message tied to the cid passed in the launching intent, posting msg and cid
 * together and reporting success or failure in a toast.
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
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;

public class SendMessageToRent extends AppActivity {
    @InjectView(R.id.et_send)
    EditText mEtSend;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;

    /**
     * Replaced in init by the intent's "cid" extra; getStringExtra returns null when that extra is
     * absent, so the "-1" start value does not survive init.
     */
    private String cid = "-1";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_send_message_to;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        initDefaultToolbar(R.string.send_message);
        mBtnIncludeMiddle.setText("确定");
        cid = getIntent().getStringExtra("cid");
        mBtnIncludeMiddle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendMessage();
                    }
                }
        );
    }

    public void sendMessage() {
        // Unlike SendMessageActivity the text is not trimmed, so a message of only spaces passes
        // the empty check and is sent.
        String msg = mEtSend.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            showTxt("请输入要发送的消息");
        } else {
            Map<String, Object> urlParm = new HashMap<>();
            urlParm.put("msg", msg);
            urlParm.put("cid", cid);
            mApiImp.httpPost("api/msg_tozk", urlParm, new DialogNetCallBack<UrlBase>() {
                @Override
                public void requestSuccess(UrlBase jsonReturn) {
                    // A rejected reply only shows a failure toast; the screen stays open with the
                    // text kept.
                    if (isRequestNetSuccess(jsonReturn)) {
                        showTxt("发送成功");
                    } else {
                        showTxt("发送失败");
                    }
                }
            });
        }
    }
}
