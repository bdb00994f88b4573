/*
 * Binds the two buttons of MakeCollectionsActivity. Each required view is looked up by id, cast to
 * TextView and stored in its field, and it gets a click listener that forwards to onViewClicked,
 * which tells the two apart by view id. reset nulls both fields and leaves the listeners on the
 * views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MakeCollectionsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MakeCollectionsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'onViewClicked'");
    target.mTvContract = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(MakeCollectionsActivity target) {
    target.mTvFinish = null;
    target.mTvContract = null;
  }
}
