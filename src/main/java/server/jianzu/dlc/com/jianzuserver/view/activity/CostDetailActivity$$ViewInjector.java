/*
 * Binds CostDetailActivity's six injected view fields for ButterKnife. inject looks up each id in
 * source with findRequiredView and casts the view to the field's declared type. reset sets the
 * same fields back to null. The description string passed with each lookup names the field, so a
 * layout without that id fails with a message pointing to it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class CostDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.CostDetailActivity target, Object source) {
    View view;
    // Each lookup and cast is independent of the others, but a cast throws ClassCastException if
    // the layout's view with that id is of another type than the field.
    view = finder.findRequiredView(source, R.id.auto_add, "field 'autoAdd'");
    target.autoAdd = (AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.add_ly, "field 'addLy'");
    target.addLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_room_list_boot_txt, "field 'tvRoomListBootTxt'");
    target.tvRoomListBootTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.ar, "field 'mAr'");
    target.mAr = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.room_name, "field 'mRoomName'");
    target.mRoomName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rent_name, "field 'mRentName'");
    target.mRentName = (TextView) view;
  }

  /**
   * Must clear exactly the fields inject assigns, so a newly bound view needs a line in both
   * methods.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.CostDetailActivity target) {
    target.autoAdd = null;
    target.addLy = null;
    target.tvRoomListBootTxt = null;
    target.mAr = null;
    target.mRoomName = null;
    target.mRentName = null;
  }
}
