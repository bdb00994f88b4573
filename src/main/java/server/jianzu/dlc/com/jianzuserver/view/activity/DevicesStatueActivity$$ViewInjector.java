/*
 * Binds DevicesStatueActivity's building dropdown, room-number field and list by id from the
 * source, casting each to its field type. reset nulls all three.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * Binds the views of DevicesStatueActivity.
 */
public class DevicesStatueActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field name when its id is missing from the source.
   */
  public static void inject(ButterKnife.Finder finder, DevicesStatueActivity target, Object source) {
    View dpBuddingView = finder.findRequiredView(source, R.id.dp_budding, "field 'mDpBudding'");
    target.mDpBudding = (DropPopView)dpBuddingView;
    View roomNumberEtView = finder.findRequiredView(source, R.id.room_number_et, "field 'mRoomNumberEt'");
    target.mRoomNumberEt = (EditText)roomNumberEtView;
    View rvListView = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (AutoRecyclerView)rvListView;
  }

  /**
   * Drops the three view references that inject assigned.
   */
  public static void reset(DevicesStatueActivity target) {
    target.mDpBudding = null;
    target.mRoomNumberEt = null;
    target.mRvList = null;
  }
}
