/*
 * Binds the adjustment screen's radio group, its two radio buttons, the no-scroll view pager and
 * the save label into the activity's fields. inject looks each view up by id in source through the
 * ButterKnife finder and casts it to the field's type. findRequiredView reports the quoted field
 * name when a view is missing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.NoScrollViewPager;

public class AdjustmentAmountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AdjustmentAmountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadiogroup'");
    target.mRadiogroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.rb_discount, "field 'mRbDiscount'");
    target.mRbDiscount = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_cut, "field 'mRbCut'");
    target.mRbCut = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (NoScrollViewPager) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave'");
    target.mTvSave = (TextView) view;
  }

  /**
   * Nulls the same five fields that inject filled, so the activity stops holding its views.
   */
  public static void reset(AdjustmentAmountActivity target) {
    target.mRadiogroup = null;
    target.mRbDiscount = null;
    target.mRbCut = null;
    target.mViewPager = null;
    target.mTvSave = null;
  }
}
