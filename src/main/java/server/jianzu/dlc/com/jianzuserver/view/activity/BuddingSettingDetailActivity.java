/*
 * Shows a building's type and secret flag, taken from an optional BuildDetails passed by
 * newIntent, as a radio choice and a checkbox. Leaving the screen sends the user's choices back as
 * a ResultBean under "bean" with result code 1. The QR link shows only when a building was passed,
 * and it opens ShowQrActivity for that building.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ResultBean;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class BuddingSettingDetailActivity extends AppActivity {


    private BuildDetails mBuildDetails;

    @InjectView(R.id.toolbar)
    CnToolbar mToolbar;
    @InjectView(R.id.rb_zhuzai)
    RadioButton mRbZhuzai;
    @InjectView(R.id.rb_xiezilou)
    RadioButton mRbXiezilou;
    @InjectView(R.id.rg_private)
    RadioGroup mRgPrivate;
    @InjectView(R.id.cb_type)
    CheckBox mCbType;
    @InjectView(R.id.cb_disanfang)
    CheckBox mCbDisanfang;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;

    private ResultBean mResultBean = new ResultBean();

    /**
     * Mirrors the mapping in initView, so an unchanged building comes back as it arrived. For
     * example, type 1 checks mRbXiezilou, which gives statue1 1, and secret 1 checks mCbType,
     * which gives statue2 1.
     */
    @Override
    public void onFinishBack() {
        if (mRbZhuzai.isChecked()) {
            mResultBean.statue1 = 0;
        } else {
            mResultBean.statue1 = 1;
        }

        if (mCbType.isChecked()) {
            mResultBean.statue2 = 1;
        } else {
            mResultBean.statue2 = 0;
        }


        Intent intent = new Intent();
        intent.putExtra("bean", mResultBean);
        setResult(1, intent);
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_budding_settting_detail;
    }

    /**
     * The bean may be null; the screen then opens with the defaults from the layout and no QR
     * link.
     */
    public static Intent newIntent(Activity fromActivity, BuildDetails bean) {
        Intent intent = new Intent(fromActivity, BuddingSettingDetailActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("设置楼宇");

        mBuildDetails = (BuildDetails) getIntent().getSerializableExtra("bean");

        initView();
        initEvent();
    }

    /**
     * Type 1 checks the second radio button and any other value checks the first; only secret 1
     * checks mCbType. With no building, only the QR link is hidden.
     */
    private void initView() {
        if (mBuildDetails != null) {
            mTvCheck.setVisibility(View.VISIBLE);
            if (mBuildDetails.getType() == 1) {
                mRbZhuzai.setChecked(false);
                mRbXiezilou.setChecked(true);
            } else {
                mRbZhuzai.setChecked(true);
                mRbXiezilou.setChecked(false);
            }
            if (mBuildDetails.getSecret() == 1) {
                mCbType.setChecked(true);
            } else {
                mCbType.setChecked(false);
            }

        } else {
            mTvCheck.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is set even while the link is hidden, and it passes the same mBuildDetails that
     * was received through the intent.
     */
    private void initEvent() {
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ShowQrActivity.newIntent(BuddingSettingDetailActivity.this, mBuildDetails));
            }
        });
    }
}
