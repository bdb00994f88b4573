/*
 * Binds CircleFragment's six annotated view fields to views in an inflated layout and clears them
 * again; ButterKnife calls inject when the fragment injects and reset when it resets.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class CircleFragment$$ViewInjector {
  /**
   * Each view is looked up by resource id through the finder, whose description string names the
   * target field for the error raised when a required view is missing. The view is then cast to
   * that field's type, so a layout view of another class fails here with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, CircleFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'");
    target.imgSearchIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ly_search, "field 'lySearch'");
    target.lySearch = (LinearLayout) view;
  }

  /**
   * Nulls the same six fields so the fragment keeps no references to views that are being torn
   * down.
   */
  public static void reset(CircleFragment target) {
    target.etSearch = null;
    target.btnSearch = null;
    target.autoRv = null;
    target.swipeLy = null;
    target.imgSearchIcon = null;
    target.lySearch = null;
  }
}
