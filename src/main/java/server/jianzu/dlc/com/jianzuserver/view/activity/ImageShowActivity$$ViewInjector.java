/*
 * Binds the pager, the page indicator text and the save button of ImageShowActivity to their
 * fields by id, casting each to its widget type. reset sets all three fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.HackyViewpager;

public class ImageShowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ImageShowActivity target, Object source) {
    View view;
    // The pager is cast to HackyViewpager, so the layout's pager element must be of that class.
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (HackyViewpager) view;
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'mTvIndicator'");
    target.mTvIndicator = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave'");
    target.mTvSave = (TextView) view;
  }

  public static void reset(ImageShowActivity target) {
    target.mPager = null;
    target.mTvIndicator = null;
    target.mTvSave = null;
  }
}
