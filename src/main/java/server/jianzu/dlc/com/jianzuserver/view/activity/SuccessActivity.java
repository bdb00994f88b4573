/*
 * Shows a success message page chosen by an int type that callers pass in the ACTION_TYPE extra
 * through actionActivity. init reads the type, with TYPE_SAVE_SUCESS as the default when the extra
 * is absent, then handleType sets the toolbar title, the message and which buttons show. The back
 * button opens MainPageActivity. A type outside the four constants matches no case, so the toolbar
 * and message are left unset and the buttons keep their layout visibility.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 成功提示页面
 */
public class SuccessActivity extends AppActivity {
    /**
     * The four type codes only need to differ from each other; they are matched in handleType's
     * switch.
     */
    public static final int TYPE_SAVE_SUCESS = 1000;
    public static final int TYPE_PAY_SUCESS = 1001;
    public static final int TYPE_OPEN_SUCESS = 1002;
    public static final int TYPE_PASSWORD_SUCESS = 1003;
    public static final String ACTION_TYPE = "ACTION_TYPE";
    @InjectView(R.id.tv_success_info)
    TextView tvSuccessInfo;
    @InjectView(R.id.btn_back)
    Button btnBack;
    @InjectView(R.id.btn_typein)
    Button btnTypein;

    /**
     * 对外调用方法
     */
    public static void actionActivity(Activity fromActivity, int actionType) {
        // The type travels as an int extra and is started with startActivity, so the caller gets
        // no result back.
        Intent intent = new Intent(fromActivity, SuccessActivity.class);
        intent.putExtra(ACTION_TYPE, actionType);
        fromActivity.startActivity(intent);
    }

    private int actionType = TYPE_SAVE_SUCESS;

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The extra is read once per creation.
        actionType = getIntent().getIntExtra(ACTION_TYPE, TYPE_SAVE_SUCESS);
        handleType();
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_success;
    }

    /**
     * 进入类型处理
     */
    private void handleType() {
        switch (actionType) {
            case TYPE_SAVE_SUCESS:
                initToolbar(0, getResources().getString(R.string.txt_upload_success));
                // append adds to whatever text the view already holds, and the "\n" splits the
                // message into two lines.
                tvSuccessInfo.append("数据上传成功！\n");
                tvSuccessInfo.append("下月1日月结前可返回修改！");
                btnBack.setVisibility(View.VISIBLE);
                btnTypein.setVisibility(View.VISIBLE);
                break;
            case TYPE_PAY_SUCESS:
                initToolbar(0, getResources().getString(R.string.txt_unrenew_7));
                tvSuccessInfo.append("支付成功！\n");
                tvSuccessInfo.append("您的房源已重新上线，请及时修改相关信息");
                btnBack.setVisibility(View.VISIBLE);
                // For payment, door-open and password-reset types only the back button stays
                // visible.
                btnTypein.setVisibility(View.GONE);
                break;
            case TYPE_OPEN_SUCESS:
                initToolbar(0, "开门成功");
                tvSuccessInfo.append("开门成功！");
                btnBack.setVisibility(View.VISIBLE);
                btnTypein.setVisibility(View.GONE);
                break;
            case TYPE_PASSWORD_SUCESS:
                initToolbar(0, "重置密码");
                tvSuccessInfo.append("重置密码成功！");
                btnBack.setVisibility(View.VISIBLE);
                btnTypein.setVisibility(View.GONE);
                break;
        }
    }

    private void initEvent() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain intent is used and this activity is not finished here.
                Intent intent = new Intent(SuccessActivity.this, MainPageActivity.class);
                startActivity(intent);
            }
        });
        btnTypein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
