/*
 * Binds the four views of a LinkageDialog's layout into its fields. Each view is found by id
 * through the ButterKnife Finder, which fails on a missing view with a message naming the field,
 * and is cast to the field's type. reset sets those fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class LinkageDialog$$ViewInjector {
  /**
   * Reached through ButterKnife.inject(this) after the dialog's setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.LinkageDialog target, Object source) {
    View view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck'");
    target.mTvCheck = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_left, "field 'mRvLeft'");
    target.mRvLeft = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_right, "field 'mRvRight'");
    target.mRvRight = (RecyclerView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.LinkageDialog target) {
    target.mEtValue = null;
    target.mTvCheck = null;
    target.mRvLeft = null;
    target.mRvRight = null;
  }
}
