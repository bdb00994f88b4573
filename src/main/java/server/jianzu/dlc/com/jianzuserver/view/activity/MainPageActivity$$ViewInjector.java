/*
 * Copies six views from the inflated layout into the MainPageActivity fields that the activity
 * reads later: the pager, the four tabs and the indicator. inject looks each view up by id as a
 * required view, passing a field description for the failure message, and casts it to the field's
 * type. reset nulls the same six fields, so the activity holds no views after release.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.taldavel.libsly.view.widget.AlphaTabView;
import com.taldavel.libsly.view.widget.AlphaTabsIndicator;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.NoScrollViewPager;

public class MainPageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainPageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (NoScrollViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_home, "field 'mTabHome'");
    target.mTabHome = (AlphaTabView) view;
    view = finder.findRequiredView(source, R.id.tab_house, "field 'mTabHouse'");
    target.mTabHouse = (AlphaTabView) view;
    view = finder.findRequiredView(source, R.id.tab_application, "field 'mTabApplication'");
    target.mTabApplication = (AlphaTabView) view;
    view = finder.findRequiredView(source, R.id.tab_mine, "field 'mTabMine'");
    target.mTabMine = (AlphaTabView) view;
    view = finder.findRequiredView(source, R.id.alphaIndicator, "field 'mAlphaIndicator'");
    target.mAlphaIndicator = (AlphaTabsIndicator) view;
  }

  public static void reset(MainPageActivity target) {
    target.mViewPager = null;
    target.mTabHome = null;
    target.mTabHouse = null;
    target.mTabApplication = null;
    target.mTabMine = null;
    target.mAlphaIndicator = null;
  }
}
