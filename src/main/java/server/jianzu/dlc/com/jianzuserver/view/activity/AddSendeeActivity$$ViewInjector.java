/*
 * Binds the list and the two text views of AddSendeeActivity's layout by resource id, and makes
 * both text views forward their clicks to the activity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddSendeeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddSendeeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
    // Both listeners call the same onViewClicked with the clicked view, which the activity tells
    // apart by its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the view fields; the click listeners stay attached to the views.
   */
  public static void reset(AddSendeeActivity target) {
    target.mRvList = null;
    target.mTvAdd = null;
    target.mTvSave = null;
  }
}
