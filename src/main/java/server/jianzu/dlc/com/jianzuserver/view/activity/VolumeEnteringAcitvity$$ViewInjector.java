/*
 * Binds the views of a VolumeEnteringAcitvity. inject looks up each required view by id in the
 * source through the ButterKnife finder and casts it into the matching target field. reset clears
 * the same seven fields to null. inject must run before the activity reads any of these fields,
 * and reset drops the references afterward.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class VolumeEnteringAcitvity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.VolumeEnteringAcitvity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
    target.dropPopView1 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView2, "field 'dropPopView2'");
    target.dropPopView2 = (DropPopView) view;
    // The quoted text labels the field in the error that findRequiredView raises when the id is
    // absent; here it names mDropPopView3 while the id is dropPopView3.
    view = finder.findRequiredView(source, R.id.dropPopView3, "field 'mDropPopView3'");
    target.mDropPopView3 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = (Button) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.VolumeEnteringAcitvity target) {
    // Nulls every field that inject set, in the same order, so the activity keeps no view
    // references once reset runs.
    target.dropPopView1 = null;
    target.dropPopView2 = null;
    target.mDropPopView3 = null;
    target.toolbar = null;
    target.autoRv = null;
    target.swipeLy = null;
    target.btnSave = null;
  }
}
