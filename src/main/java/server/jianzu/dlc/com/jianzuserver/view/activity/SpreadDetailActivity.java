/*
 * Shows the promotion status of one room. The list entry passed in the intent fills the building
 * and room names at once, and a request for promotion details then sets the listing status and,
 * when a reward exists, shows its amount, date and count. Two int flags set from that response
 * decide where the listing and reward buttons lead; both start at 0 and are only ever set to 1.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseListBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * 推广详情页面
 */

public class SpreadDetailActivity extends AppActivity {
  @InjectView(R.id.tv_budding) TextView mTvBudding;
  @InjectView(R.id.tv_room) TextView mTvRoom;
  @InjectView(R.id.tv_jiandanzu_status) TextView mTvJiandanzuStatus;
  @InjectView(R.id.btn_jiandanzu) Button mBtnJiandanzu;
  @InjectView(R.id.btn_guanggao) Button mBtnGuanggao;
  @InjectView(R.id.tv_money) TextView mTvMoney;
  @InjectView(R.id.btn_xuanshang) Button mBtnXuanshang;
  @InjectView(R.id.tv_time) TextView mTvTime;
  @InjectView(R.id.tv_xuanshang) TextView mTvXuanshang;
  @InjectView(R.id.ly_time) RelativeLayout mLyTime;
  @InjectView(R.id.tv_count) TextView mTvCount;
  @InjectView(R.id.ly_count) RelativeLayout mLyCount;

  private SpreadHouseListBean mHouseListBean;
  /**
   * Becomes 1 when the detail reports house_status 1; taps before the response arrives take the 0
   * branch.
   */
  private int jdzState = 0;
  /**
   * Becomes 1 when the detail contains a reward (promotion_moneys).
   */
  private int xsState = 0;

  @Override public void onFinishBack() {
    finish();
  }

  @Override public int getActivityLayout() {
    return R.layout.activity_spread_detail;
  }

  /**
   * The bean is read back with getSerializableExtra, so it must be Serializable.
   */
  public static Intent newIntent(Activity fromActivity, SpreadHouseListBean bean) {
    Intent intent = new Intent(fromActivity, SpreadDetailActivity.class);
    intent.putExtra("bean", bean);
    return intent;
  }

  /**
   * initView() runs before the request because it only needs the intent's bean; the detail view is
   * filled later by the callback.
   */
  @Override public void init(@Nullable Bundle savedInstanceState) {
    initDefaultToolbar(R.string.tuiguangxiangqing);
    mHouseListBean = (SpreadHouseListBean) getIntent().getSerializableExtra("bean");
    initView();
    promotionDetails();
  }

  private void initView() {
    mTvBudding.setText("楼宇：" + mHouseListBean.getTitle());
    mTvRoom.setText("房间：" + mHouseListBean.getRoomName());
  }

  /**
   * Overload filled from the response; any house_status other than 1 is shown as not listed.
   */
  private void initView(SpreadHouseDetailBean.DataBean dataBean) {
    if (dataBean.house_status == 1) {
      jdzState = 1;
      mTvJiandanzuStatus.setText(R.string.tuiguangzhong);
      mTvJiandanzuStatus.setTextColor(getResources().getColor(R.color.color_bg_green));
      mBtnJiandanzu.setText(R.string.chakanfangyuan);
    } else {
      mTvJiandanzuStatus.setText(R.string.weishangxian);
      mTvJiandanzuStatus.setTextColor(getResources().getColor(R.color.color_tv_666));
      mBtnJiandanzu.setText(R.string.fabufangyuan);
    }

    SpreadHouseDetailBean.DataBean.PromotionMoneysBean bean = dataBean.promotion_moneys;
    // Without a reward, the amount, time and count views keep whatever visibility the layout gives
    // them.
    if (bean != null) {
      xsState = 1;
      mTvXuanshang.setText(R.string.xuanshangjiner);
      mTvMoney.setText("¥ " + bean.moneys);
      mTvTime.setText(bean.date);
      mTvCount.setText(String.valueOf(bean.nums));
      mBtnXuanshang.setText(R.string.fenxiangxuanshang);
      mTvMoney.setVisibility(View.VISIBLE);
      mLyTime.setVisibility(View.VISIBLE);
      mLyCount.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({
      R.id.btn_jiandanzu, R.id.btn_guanggao, R.id.btn_xuanshang
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_jiandanzu:
        // A room that is not listed opens ReleaseActivity for its building; a listed one opens
        // AddHouseActivity with this room's id and the "whfy" type.
        if (jdzState != 1) {
          Intent intent = new Intent(this, ReleaseActivity.class);
          intent.putExtra("buildId", mHouseListBean.build_id);
          startActivity(intent);
        } else {
          Intent intent = new Intent(this, AddHouseActivity.class);
          intent.putExtra("type", "whfy");
          intent.putExtra("houseId", mHouseListBean.id);
          startActivity(intent);
        }
        break;
      case R.id.btn_guanggao:
        showTxt("功能开发中");
        break;
      case R.id.btn_xuanshang:
        // With a reward, the button opens sharing; otherwise it opens the screen for issuing a
        // reward for this room.
        if (xsState == 1) {
          startActivity(ShareSpeadActivity.newIntent(this, mHouseListBean.id));
        } else {
          startActivity(IssueRewardActivity.newIntent(this, mHouseListBean.id));
        }
        break;
    }
  }

  private void promotionDetails() {
    ApplicationNetApi.get().promotionDetails(mHouseListBean.id, new DialogNetCallBack<SpreadHouseDetailBean>() {
      @Override public void requestSuccess(SpreadHouseDetailBean result) {
        // On a failed result neither flag changes, so both buttons keep their 0 behaviour.
        if (isRequestNetSuccess(result)) {
          initView(result.data);
        }
      }
    });
  }
}
