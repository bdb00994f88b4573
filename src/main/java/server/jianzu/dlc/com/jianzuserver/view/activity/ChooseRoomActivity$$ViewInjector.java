/*
 * Binds the five views of the room-choosing screen into the activity's fields, and clears them
 * again. inject finds each view by resource id through the finder, which is also given the field
 * name for its error text. It then casts the view to the field's type. reset nulls the same five
 * fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ChooseRoomActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChooseRoomActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.dp_select, "field 'mDpSelect'");
    target.mDpSelect = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
  }

  /**
   * Sets every field that inject filled back to null, so the activity keeps no view references
   * after this call. It does not touch the views themselves.
   */
  public static void reset(ChooseRoomActivity target) {
    target.mToolbar = null;
    target.mDpSelect = null;
    target.mEtName = null;
    target.mAllCheck = null;
    target.mRv = null;
  }
}
