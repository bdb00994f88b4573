/*
 * Binds the refund-contract screen's views into the fields of RefundContractActivity, then clears
 * them again. inject looks up each id in source through the finder, casts the view to its field's
 * type and stores it. The back image, building label and type label also get click listeners that
 * forward to the activity's onViewClicked, so one switch there handles all three. reset nulls the
 * same eleven fields, which drops the activity's references to its views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.lucode.hackware.magicindicator.MagicIndicator;

import server.jianzu.dlc.com.jianzuserver.R;

public class RefundContractActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RefundContractActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method involved. The cast that follows fails if the layout holds a view of
    // another class.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_report, "field 'mTvReport'");
    target.mTvReport = (TextView) view;
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'mMagicIndicator'");
    target.mMagicIndicator = (MagicIndicator) view;
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = (LinearLayout) view;
    // The view variable is reused, so each listener is attached to the view just looked up, here
    // the building label.
    view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
    target.mTvBuilding = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) view;
  }
  /**
   * Only the fields are cleared; the click listeners set in inject stay on the views.
   */
  public static void reset(RefundContractActivity target) {
    target.mImgBack = null;
    target.mTvReport = null;
    target.mMagicIndicator = null;
    target.mEtValue = null;
    target.mTopLayout = null;
    target.mTvBuilding = null;
    target.mTvType = null;
    target.mLayout = null;
    target.mAppbar = null;
    target.mViewPager = null;
    target.mCoordinatorLayout = null;
  }
}
