/*
 * Binds ShowRoomDialog's title, flow layout and confirm text views to the views with matching ids
 * in the source via ButterKnife, casting each one to its field type. reset nulls all three fields
 * so the dialog drops its view references.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShowRoomDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ShowRoomDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'mFlowLayout'");
    target.mFlowLayout = (MyFlowLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ShowRoomDialog target) {
    target.mTvTitle = null;
    target.mFlowLayout = null;
    target.mTvSure = null;
  }
}
