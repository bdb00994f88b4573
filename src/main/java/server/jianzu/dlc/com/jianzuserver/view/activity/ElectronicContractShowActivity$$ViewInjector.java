/*
 * Binds the four views that ElectronicContractShowActivity declares to its fields and sends clicks
 * on the sign and download views to its onViewClicked. inject looks up each id with
 * findRequiredView, casts it and stores it, and reset sets the same four fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.HackyViewpager;

public class ElectronicContractShowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ElectronicContractShowActivity target, Object source) {
    View view;
    // The description string names the field and the method that need this view, for use in the
    // error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_sigin, "field 'mTvSigin' and method 'onViewClicked'");
    target.mTvSigin = (TextView) view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'onViewClicked'");
    target.mTvDownload = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (HackyViewpager) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = (TextView) view;
  }

  /**
   * Clears every field that inject set, so the activity keeps no references to the views after
   * unbinding.
   */
  public static void reset(ElectronicContractShowActivity target) {
    target.mTvSigin = null;
    target.mTvDownload = null;
    target.mPager = null;
    target.mIndicator = null;
  }
}
