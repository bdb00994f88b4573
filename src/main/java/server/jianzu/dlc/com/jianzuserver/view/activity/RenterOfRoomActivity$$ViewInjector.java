/*
 * Binds the renter list screen's RecyclerView from layout id rv_list into the activity's mRvList
 * field, and clears that field again on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RenterOfRoomActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RenterOfRoomActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  /**
   * Drops only the field reference; the view itself is left as it is.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RenterOfRoomActivity target) {
    target.mRvList = null;
  }
}
