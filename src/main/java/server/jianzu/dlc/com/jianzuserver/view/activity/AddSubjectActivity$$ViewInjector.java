/*
 * Binds the list and the add text view of AddSubjectActivity's layout by resource id, and sends
 * taps on the text view to the activity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddSubjectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddSubjectActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add_subject, "field 'mTvAddSubject' and method 'onViewClicked'");
    target.mTvAddSubject = (TextView) view;
    // The clicked view is dropped, because onViewClicked takes no arguments and handles only this
    // one view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Clears only the two view fields; the click listener stays on the view.
   */
  public static void reset(AddSubjectActivity target) {
    target.mRvList = null;
    target.mTvAddSubject = null;
  }
}
