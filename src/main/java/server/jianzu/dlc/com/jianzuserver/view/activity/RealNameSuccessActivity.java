/*
 * Shows the result of a successful real-name check. The caller builds the launch intent with
 * newIntent, which stores the bean under the "bean" key. init reads the bean back, sets the
 * toolbar and fills in the name and a masked card number. Both the back action and the confirm
 * frame close the screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReallNameBean;

public class RealNameSuccessActivity extends AppActivity {
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_card)
    TextView mTvCard;
    @InjectView(R.id.sure_ly)
    FrameLayout mSureLy;
    private ReallNameBean mNameBean;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_real_name_success;
    }

    public static Intent newIntent(Activity fromActivity, ReallNameBean bean) {
        Intent intent = new Intent(fromActivity, RealNameSuccessActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("实名验证");
        // The key must match the one newIntent writes. If the extra is missing, the bean stays
        // null and initView leaves the views unchanged.
        mNameBean = (ReallNameBean) getIntent().getSerializableExtra("bean");
        initView();
    }

    private void initView() {
        if (mNameBean != null) {
            mTvName.setText(mNameBean.name);
            if (mNameBean.card != null && !TextUtils.isEmpty(mNameBean.card)) {
                // mask the last four characters of the ID card number
                String card = mNameBean.card.substring(0, mNameBean.card.length() - 4);
                card = card + "****";
                mTvCard.setText(card);
            }
        }
    }

    @OnClick(R.id.sure_ly)
    public void onViewClicked() {
        finish();
    }
}
