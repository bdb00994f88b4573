/*
 * Binds the four views of the bulk collection screen to the activity's fields, and reset clears
 * them again. inject must run before the activity uses those fields, and reset drops the target's
 * references to the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BulkCollectionNewActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field name if the id is missing from source, so the layout
   * must contain all four ids.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.BulkCollectionNewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_left, "field 'mRvLeft'");
    target.mRvLeft = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_right, "field 'mRvRight'");
    target.mRvRight = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.BulkCollectionNewActivity target) {
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mTvValue = null;
    target.mTvSure = null;
  }
}
