/*
 * Copies the nine reward-detail views from the inflated layout into RewardDetailsActivity's fields
 * and clears them again. inject looks up each id through the Finder and casts the view to the
 * field's type, and reset nulls the same nine fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RewardDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RewardDetailsActivity target, Object source) {
    View view;
    // The quoted text names the field in the error the Finder raises if this id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_left, "field 'mTvItemLeft'");
    target.mTvItemLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_right, "field 'mTvItemRight'");
    target.mTvItemRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'mTvNums'");
    target.mTvNums = (TextView) view;
    // In the layout, reward_ly must be a FrameLayout and publish_ly a LinearLayout, or these casts
    // throw ClassCastException.
    view = finder.findRequiredView(source, R.id.reward_ly, "field 'mRewardLy'");
    target.mRewardLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish'");
    target.mTvPublish = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_ly, "field 'mPublishLy'");
    target.mPublishLy = (LinearLayout) view;
  }

  /**
   * After reset every field here is null, so these views must not be touched until inject runs
   * again.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RewardDetailsActivity target) {
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvItemLeft = null;
    target.mTvStatus = null;
    target.mTvItemRight = null;
    target.mTvNums = null;
    target.mRewardLy = null;
    target.mTvPublish = null;
    target.mPublishLy = null;
  }
}
