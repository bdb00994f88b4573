/*
 * Shows one reward record for a house. newIntent packs the record id and the house id as extras,
 * and init reads them back, wires the publish link and calls getRewardDetails. getRewardDetails
 * stores the returned bean and calls initView, which fills the text and colours the card by
 * status. The publish link opens IssueRewardActivity for the same house.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RewardDetailsBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class RewardDetailsActivity extends AppActivity {


    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.tv_item_left)
    TextView mTvItemLeft;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_item_right)
    TextView mTvItemRight;
    @InjectView(R.id.tv_nums)
    TextView mTvNums;
    @InjectView(R.id.reward_ly)
    FrameLayout mRewardLy;
    @InjectView(R.id.tv_publish)
    TextView mTvPublish;
    @InjectView(R.id.publish_ly)
    LinearLayout mPublishLy;

    /**
     * The record id and house id passed to the detail request both come from the launching Intent.
     */
    private int id;
    private String mHouseId;
    /**
     * Only a successful getRewardDetails response sets this, and both initView and the publish
     * click read it.
     */
    private RewardDetailsBean mDetailsBean;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_reward_details;
    }

    /**
     * The extra keys "id" and "houseId" must match the ones init reads.
     */
    public static Intent newIntent(Activity fromActivity, int id, String houseId) {
        Intent intent = new Intent(fromActivity, RewardDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("悬赏详情");
        mHouseId = getIntent().getStringExtra("houseId");
        // A missing id extra yields 0.
        id = getIntent().getIntExtra("id", 0);
        initEvent();
        getRewardDetails();
    }

    private void initEvent() {
        mTvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // house_id is turned into a String by appending an empty string before it goes to
                // IssueRewardActivity.
                startActivity(IssueRewardActivity.newIntent(RewardDetailsActivity.this, mDetailsBean.house_id+""));
            }
        });
    }

    private void initView() {
        // Each side label has two lines: building and rent on the left, house name and a fixed
        // vacancy dash on the right.
        mTvLeft.setText(getString(R.string.louyu, mDetailsBean.build_name) + "\n" + getString(R.string.zujin, "¥" + mDetailsBean.moneys));
        mTvRight.setText(getString(R.string.fanghao, mDetailsBean.house_name) + "\n空置：---");
        // p_status 1 means active: a red card, light item text, and a publish area that is hidden
        // but keeps its space. p_status 2 means expired: a gray card, red status text and a
        // visible publish area. Any other value leaves colours and visibility as the layout set
        // them.
        if (mDetailsBean.p_status == 1) {
            mRewardLy.setBackgroundResource(R.mipmap.ic_s_red_bg1);
            mTvItemLeft.setTextColor(getResources().getColor(R.color.white));
            mTvItemRight.setTextColor(getResources().getColor(R.color.white));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_txt));
            mTvNums.setTextColor(getResources().getColor(R.color.color_txt));
            mTvStatus.setText("生效中");
            mPublishLy.setVisibility(View.INVISIBLE);
        } else if (mDetailsBean.p_status == 2) {
            mRewardLy.setBackgroundResource(R.mipmap.ic_s_gray_bg);
            mTvItemLeft.setTextColor(getResources().getColor(R.color.color_tv_666));
            mTvItemRight.setTextColor(getResources().getColor(R.color.color_tv_666));
            mTvNums.setTextColor(getResources().getColor(R.color.color_tv_666));
            mTvStatus.setTextColor(getResources().getColor(R.color.color_txt_red));
            mTvStatus.setText("已过期");
            mPublishLy.setVisibility(View.VISIBLE);
        }
        // Builds five lines in a fixed order. For example, moneys 300, day 30 and nums 5 give
        // "¥300", begin_date, "30天", date and "5次".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("¥").append(mDetailsBean.moneys).append("\n")
                .append(mDetailsBean.begin_date).append("\n")
                .append(mDetailsBean.day).append("天").append("\n")
                .append(mDetailsBean.date).append("\n")
                .append(mDetailsBean.nums).append("次");
        mTvItemRight.setText(stringBuffer.toString());
    }



    private void getRewardDetails() {
        ApplicationNetApi.get().getRewardDetails(id, mHouseId, new DialogNetCallBack<HttpResult<RewardDetailsBean>>() {
            @Override
            public void requestSuccess(HttpResult<RewardDetailsBean> result) {
                // A failed result leaves the screen unfilled and mDetailsBean unchanged.
                if (isRequestNetSuccess(result)) {
                    mDetailsBean = result.getData();
                    initView();
                }
            }
        });
    }

}
