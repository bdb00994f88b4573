/*
 * Binds four views of a RoomQueryDetailActivity and unbinds them. inject looks up each id in
 * source and stores the view in its field. For the back image and the report text it also installs
 * a click listener. reset nulls all four fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.lucode.hackware.magicindicator.MagicIndicator;

import server.jianzu.dlc.com.jianzuserver.R;

public class RoomQueryDetailActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final RoomQueryDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (ImageView) view;
    // Both listeners pass the clicked view to the same target.onViewClicked, which tells the two
    // apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onViewClicked'");
    target.mTvReport = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'mMagicIndicator'");
    target.mMagicIndicator = (MagicIndicator) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
  }

  public static void reset(RoomQueryDetailActivity target) {
    target.mImgBack = null;
    target.mTvReport = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
