/*
 * Binds the twelve views of a RoomQueryActivity1 screen to its fields, and unbinds them again.
 * inject looks up each id in source through the ButterKnife finder and casts the view into the
 * matching field. reset sets those same fields back to null, so the views are not held after the
 * screen is gone.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class RoomQueryActivity1$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so every id listed here
   * must exist in the layout. The quoted text names the field for that failure message. Each cast
   * throws ClassCastException if the layout uses a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final RoomQueryActivity1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) view;
    view = finder.findRequiredView(source, R.id.roomCount, "field 'roomCount'");
    target.roomCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.occupancy_rate, "field 'occupancyRate'");
    target.occupancyRate = (TextView) view;
    view = finder.findRequiredView(source, R.id.select1_house, "field 'select1House'");
    target.select1House = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_house, "field 'lyHouse'");
    target.lyHouse = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.select1_room_status, "field 'select1RoomStatus'");
    target.select1RoomStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_room_status, "field 'lyRoomStatus'");
    target.lyRoomStatus = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = (Button) view;
    // RoomQueryActivity1.initRecycle sets a layout manager and adapter on autoRv, so this binding
    // must run before initRecycle.
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
  }

  /**
   * Must clear the same set of fields that inject assigns. A field left out here would keep its
   * view referenced after reset.
   */
  public static void reset(RoomQueryActivity1 target) {
    target.toolbar = null;
    target.tvMoney = null;
    target.text = null;
    target.roomCount = null;
    target.text2 = null;
    target.occupancyRate = null;
    target.select1House = null;
    target.lyHouse = null;
    target.select1RoomStatus = null;
    target.lyRoomStatus = null;
    target.btnSearch = null;
    target.autoRv = null;
  }
}
