/*
 * Binds the report-query screen's views into ReporQueryActivity and wires up its click handlers.
 * inject looks up twelve views by resource id through the ButterKnife finder, casts each one to
 * its field's type and stores it directly in the activity's package-visible fields. Four of them
 * (back icon, report link, date label and filter layout) also get a listener that forwards the
 * clicked view to onViewClicked. reset clears the same twelve fields to null so the activity no
 * longer holds the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.lucode.hackware.magicindicator.MagicIndicator;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReporQueryActivity$$ViewInjector {
    /**
     * findRequiredView fails, rather than returning null, when the id is not found in source, and
     * the quoted text names the field and method in that failure message. Each cast also fails if
     * the layout declares a different widget type for that id.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ReporQueryActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.magic_indicator, "field 'mMagicIndicator'");
        target.mMagicIndicator = (MagicIndicator) view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = (ImageView) view;
        // The listener passes the clicked view on unchanged, so onViewClicked has to switch on
        // view.getId() to tell the four click sources apart.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Same forwarding as the back icon: the report link ends up in the shared onViewClicked
        // handler.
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
        view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onViewClicked'");
        target.mTvDay = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The building, cost and type labels are bound as fields only, with no listener of their
        // own; the activity recolors them to show which filters are set.
        view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'");
        target.mTvBuilding = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_cost, "field 'mTvCost'");
        target.mTvCost = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        target.mTvType = (TextView) view;
        // The filter layout is the fourth and last view that forwards clicks to onViewClicked.
        view = finder.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'onViewClicked'");
        target.mLayout = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
        target.mAppbar = (AppBarLayout) view;
        view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mTopLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = (CoordinatorLayout) view;
    }

    /**
     * Nulls every field that inject set, in the same order. After this call the activity must not
     * touch these views until inject runs again.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ReporQueryActivity target) {
        target.viewPager = null;
        target.mMagicIndicator = null;
        target.mImgBack = null;
        target.mTvReport = null;
        target.mTvDay = null;
        target.mTvBuilding = null;
        target.mTvCost = null;
        target.mTvType = null;
        target.mLayout = null;
        target.mAppbar = null;
        target.mTopLayout = null;
        target.mCoordinatorLayout = null;
    }
}
