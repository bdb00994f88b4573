/*
 * Binds the ten view fields of RenGongShouJuFragment to views found in a layout, and clears them
 * again later. inject looks up each id through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it. reset nulls the same ten fields so the fragment holds no
 * views once its own view is gone. The fragment reaches these two methods through
 * ButterKnife.inject and ButterKnife.reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RenGongShouJuFragment$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is absent from source, and the
   * quoted field name is what that failure reports. Each cast assumes the layout declares that
   * exact widget class; any other class ends in a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final RenGongShouJuFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'");
    target.imgSearchIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
    target.dropPopView1 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView2, "field 'dropPopView2'");
    target.dropPopView2 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView3, "field 'dropPopView3'");
    target.dropPopView3 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.all_check_ly, "field 'mAllCheckLy'");
    target.mAllCheckLy = (LinearLayout) view;
  }

  /**
   * Must clear exactly the fields that inject sets. A field bound above but not nulled here would
   * keep its view referenced after onDestroyView.
   */
  public static void reset(RenGongShouJuFragment target) {
    target.imgSearchIcon = null;
    target.etSearch = null;
    target.dropPopView1 = null;
    target.dropPopView2 = null;
    target.dropPopView3 = null;
    target.btnSearch = null;
    target.autoRv = null;
    target.swipeLy = null;
    target.mAllCheck = null;
    target.mAllCheckLy = null;
  }
}
