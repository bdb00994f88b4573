/*
 * Binds the views of OneKeyReadActivity to its annotated fields and clears them again. inject
 * looks up each view by its resource id through the ButterKnife finder, casts it to the field's
 * type and stores it on the target. reset sets the same ten fields to null. inject has to run
 * before the activity touches any of these fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class OneKeyReadActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, and its string names the field the view belongs to.
   * Every result is cast to that field's declared widget type, so the layout's view at each id
   * must be of that type.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.OneKeyReadActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
    target.dropPopView1 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView2, "field 'dropPopView2'");
    target.dropPopView2 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView3, "field 'dropPopView3'");
    target.dropPopView3 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView4, "field 'dropPopView4'");
    target.dropPopView4 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction'");
    target.mBtnAction = (Button) view;
  }

  /**
   * Nulls exactly the fields that inject set, so the activity no longer holds references to views
   * from an old layout.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.OneKeyReadActivity target) {
    target.toolbar = null;
    target.textView = null;
    target.tvInfo = null;
    target.dropPopView1 = null;
    target.dropPopView2 = null;
    target.dropPopView3 = null;
    target.dropPopView4 = null;
    target.autoRv = null;
    target.swipeLy = null;
    target.mBtnAction = null;
  }
}
