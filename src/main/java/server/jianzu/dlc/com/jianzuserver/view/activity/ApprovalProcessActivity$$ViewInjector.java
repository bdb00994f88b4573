/*
 * Binds ApprovalProcessActivity's list and add button to the views with ids rv_list and tv_add,
 * and sends taps on the add button to onViewClicked. reset clears both fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ApprovalProcessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ApprovalProcessActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the view is missing from source.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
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

  public static void reset(ApprovalProcessActivity target) {
    target.mRvList = null;
    target.mTvAdd = null;
  }
}
