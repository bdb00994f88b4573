/*
 * Displays the current SMS package: its effective and expiry values plus two usage counts, fetched
 * from the server each time the screen resumes. Taps open the package settings screen, the
 * electronic contract purchase screen, or ContractNoteActivity with type 2 or 3 depending on which
 * bottom panel was hit. The four text fields are filled only inside the network callback, so they
 * keep their layout contents until a successful reply arrives.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SmsDetailBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

/**
 * 描述：短信包设置明细
 */

public class MessagePackageDetailActivity extends AppActivity {
    @InjectView(R.id.tv_top_left)
    TextView mTvTopLeft;
    @InjectView(R.id.tv_bottom_left)
    TextView mTvBottomLeft;
    @InjectView(R.id.tv_bottom_right)
    TextView mTvBottomRight;
    @InjectView(R.id.tv_top_right)
    TextView mTvTopRight;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_message_package_detail;
    }

    /**
     * Returns the Intent without starting it, so callers pass it to startActivity.
     */
    public static Intent newIntent(Activity mActivity) {
        Intent intent = new Intent(mActivity, MessagePackageDetailActivity.class);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("短信包");
    }

    /**
     * Reloading in onResume rather than in init means the figures refresh after returning from the
     * purchase or settings screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMessagePackageDetail();
    }

    @OnClick({R.id.tv_modify, R.id.tv_confim, R.id.bottom_left_ly, R.id.bottom_right_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // MessagePackageActivity.newIntent starts the screen itself, so no startActivity
                // call wraps it here.
                MessagePackageActivity.newIntent(this);
                break;
            case R.id.tv_confim:
                startActivity( BuyElectronicContractActivity.newIntent(this,1));
                break;
            case R.id.bottom_left_ly:
                // The left panel opens ContractNoteActivity with type 2, and the right panel uses
                // type 3.
                startActivity(ContractNoteActivity.newIntent(this, 2));
                break;
            case R.id.bottom_right_ly:
                startActivity(ContractNoteActivity.newIntent(this, 3));
                break;
        }
    }

    /**
     * 获取短信包的信息
     */
    private void getMessagePackageDetail() {
        MineNetApi.get().getMessagePackageDetail(new DialogNetCallBack<HttpResult<SmsDetailBean>>() {
            @Override
            public void requestSuccess(HttpResult<SmsDetailBean> smsDetailBeanHttpResult) {
                // Only a successful result touches the views; a failed one leaves them unchanged.
                // The top row gets effective and expire, and the bottom row gets the dt_cost and
                // digitrans counts.
                if (isRequestNetSuccess(smsDetailBeanHttpResult)){
                    mTvTopLeft.setText(smsDetailBeanHttpResult.getData().getEffective());
                    mTvTopRight.setText(smsDetailBeanHttpResult.getData().getExpire());
                    mTvBottomLeft.setText(smsDetailBeanHttpResult.getData().getDt_cost_nums());
                    mTvBottomRight.setText(smsDetailBeanHttpResult.getData().getDigitrans_nums());
                }
            }
        });
    }
}
