/*
 * Binds the ten views RoomListsActvity uses to its fields by resource id, then clears them again.
 * inject looks up each id through the finder against the given source. It casts the view to the
 * field's declared type and assigns it. reset nulls the same fields so the activity stops holding
 * the views. inject has to run before the activity reads any of these fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RoomListsActvity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RoomListsActvity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string only names the
    // target field in that failure message.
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
    view = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
    target.dropPopView1 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.dropPopView2, "field 'mDropPopView2'");
    target.mDropPopView2 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
    target.mStatus = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.room_number_et, "field 'mRoomNumberEt'");
    target.mRoomNumberEt = (EditText) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order. The views themselves are left
   * untouched.
   */
  public static void reset(RoomListsActvity target) {
    target.autoRv = null;
    target.swipeLy = null;
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
    target.rlGrBtn = null;
    target.dropPopView1 = null;
    target.btnSearch = null;
    target.mDropPopView2 = null;
    target.mStatus = null;
    target.mRoomNumberEt = null;
  }
}
