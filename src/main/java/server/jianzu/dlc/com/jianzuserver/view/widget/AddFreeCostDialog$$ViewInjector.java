/*
 * Binds the six annotated view fields of AddFreeCostDialog to views found by id in the source, and
 * reset nulls them again.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AddFreeCostDialog$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field name if the id is absent.
   * Each cast throws ClassCastException if the layout's view has another type, for example if
   * dp_select is not a DropPopView.
   */
  public static void inject(ButterKnife.Finder finder, final AddFreeCostDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select_title, "field 'mTvSelectTitle'");
    target.mTvSelectTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_select, "field 'mDpSelect'");
    target.mDpSelect = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.free_item_ly, "field 'mFreeItemLy'");
    target.mFreeItemLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'");
    target.mBtnSave = (Button) view;
  }

  /**
   * Clears every injected reference so the dialog no longer holds its views; inject must run again
   * before these fields are used.
   */
  public static void reset(AddFreeCostDialog target) {
    target.mTvTitle = null;
    target.mTvSelectTitle = null;
    target.mDpSelect = null;
    target.mEtName = null;
    target.mFreeItemLy = null;
    target.mBtnSave = null;
  }
}
