/*
 * Binds four views of RoomQueryActivity to its fields and wires two of them to clicks. The back
 * image and the report text each get a listener that forwards the clicked view to onViewClicked,
 * which switches on the view id. The indicator and the pager are only assigned. reset nulls the
 * four fields but leaves the listeners on the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.lucode.hackware.magicindicator.MagicIndicator;

import server.jianzu.dlc.com.jianzuserver.R;

public class RoomQueryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RoomQueryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (ImageView) view;
    // target is declared final so the anonymous listener can capture it.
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

  public static void reset(RoomQueryActivity target) {
    target.mImgBack = null;
    target.mTvReport = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
