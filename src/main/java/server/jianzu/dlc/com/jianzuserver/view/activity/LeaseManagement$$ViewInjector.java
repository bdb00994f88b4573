/*
 * Binds the twelve views of the lease list screen to the LeaseManagement fields with the matching
 * ids, and clears them again. inject looks up each id in the given source and casts the view to
 * the field's type. reset sets the same fields back to null so the screen no longer holds the
 * views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class LeaseManagement$$ViewInjector {
  /**
   * Every lookup is required, so a layout without one of these ids fails with the quoted field
   * description instead of leaving the field null. A view of another type fails at the cast. The
   * single local view is reused for every lookup.
   */
  public static void inject(ButterKnife.Finder finder, final LeaseManagement target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'");
    target.imgSearchIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.ly_house, "field 'lyHouse'");
    target.lyHouse = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_room_status, "field 'lyRoomStatus'");
    target.lyRoomStatus = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_gr_btn, "field 'rlGrBtn'");
    target.rlGrBtn = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.select1_house, "field 'select1House'");
    target.select1House = (TextView) view;
    view = finder.findRequiredView(source, R.id.select1_room_status, "field 'select1RoomStatus'");
    target.select1RoomStatus = (TextView) view;
  }

  /**
   * Covers the same twelve fields that inject sets, so after reset no field still points at a
   * view.
   */
  public static void reset(LeaseManagement target) {
    target.imgSearchIcon = null;
    target.etSearch = null;
    target.lyHouse = null;
    target.lyRoomStatus = null;
    target.btnSearch = null;
    target.autoRv = null;
    target.swipeLy = null;
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
    target.rlGrBtn = null;
    target.select1House = null;
    target.select1RoomStatus = null;
  }
}
