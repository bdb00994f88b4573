/*
 * Binds the seven views that BuddingSettingDetailActivity uses, including its toolbar, two radio
 * buttons, a radio group, two checkboxes and a text view. Each id is looked up in the source and
 * cast into the matching field. reset sets all seven fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class BuddingSettingDetailActivity$$ViewInjector {
  /**
   * Each findRequiredView call names its field, so a layout without one of these ids fails during
   * inject with that name in the error, not later with a null field.
   */
  public static void inject(ButterKnife.Finder finder, final BuddingSettingDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.rb_zhuzai, "field 'mRbZhuzai'");
    target.mRbZhuzai = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_xiezilou, "field 'mRbXiezilou'");
    target.mRbXiezilou = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_private, "field 'mRgPrivate'");
    target.mRgPrivate = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.cb_type, "field 'mCbType'");
    target.mCbType = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_disanfang, "field 'mCbDisanfang'");
    target.mCbDisanfang = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck'");
    target.mTvCheck = (TextView) view;
  }

  /**
   * After reset the fields no longer point at the old views, and every one is null until inject
   * runs again.
   */
  public static void reset(BuddingSettingDetailActivity target) {
    target.mToolbar = null;
    target.mRbZhuzai = null;
    target.mRbXiezilou = null;
    target.mRgPrivate = null;
    target.mCbType = null;
    target.mCbDisanfang = null;
    target.mTvCheck = null;
  }
}
