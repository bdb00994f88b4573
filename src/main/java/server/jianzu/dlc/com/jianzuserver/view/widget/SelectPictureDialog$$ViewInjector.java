/*
 * Binds the title text, the picture grid and the confirm text of the picture selection layout into
 * SelectPictureDialog's fields, and reset sets them back to null. It adds no click listener,
 * because the dialog wires its confirm text itself.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SelectPictureDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.SelectPictureDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (android.widget.TextView) view;
  }
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.SelectPictureDialog target) {
    target.mTvTitle = null;
    target.mRvList = null;
    target.mTvSure = null;
  }
}
