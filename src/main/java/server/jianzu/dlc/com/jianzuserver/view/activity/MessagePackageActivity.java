/*
 * Shows the SMS package settings screen. One entry opens the reminder setting screen in bill mode,
 * and the other only shows a notice that the feature is not open yet.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 描述：短信包设置
 */

public class MessagePackageActivity extends AppActivity {
    @InjectView(R.id.tv_guard)
    TextView mTvGuard;
    @InjectView(R.id.tv_bill)
    TextView mTvBill;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_message_package;
    }

    /**
     * Starts the screen itself and returns nothing, so callers call it directly instead of
     * wrapping it in startActivity.
     */
    public static void newIntent(Activity mActivity){
        Intent intent = new Intent(mActivity, MessagePackageActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.duanxinbaoshezhi);
    }

    @OnClick({R.id.tv_guard, R.id.tv_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guard:
                // The guard entry has no screen yet and only shows the text "this feature is not
                // open yet".
                showTxt("该功能暂不开放");
                break;
            case R.id.tv_bill:
                // Type 1 makes MessagePcSettingActivity open in bill-reminder mode.
                startActivity(MessagePcSettingActivity.newIntent(this,1));
                break;
        }
    }
}
