/*
 * Binds five views of the WechatMsgTipActivity layout to its fields. The add and save text views
 * each get a click listener that forwards to the activity's single onViewClicked, which switches
 * on the view id. reset sets the fields to null but does not remove the listeners it attached.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class WechatMsgTipActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WechatMsgTipActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
    // The target parameter is final so the anonymous listener can call back into the activity.
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ly1, "field 'mLy1'");
    target.mLy1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    // Save forwards to the same handler as add, and the view id tells them apart.
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(WechatMsgTipActivity target) {
    target.mDpType = null;
    target.mTvAdd = null;
    target.mLy1 = null;
    target.mTvSave = null;
    target.mRvList = null;
  }
}
