/*
 * Binds RenterOfRoomFragment's mRvList to the rv_list RecyclerView through the ButterKnife Finder,
 * and reset clears that field again. findRequiredView fails instead of binding null when rv_list
 * is missing.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RenterOfRoomFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RenterOfRoomFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(RenterOfRoomFragment target) {
    target.mRvList = null;
  }
}
