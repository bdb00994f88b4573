/*
 * Connects MessagePackageDetailActivity to its layout. Four text views that show the package
 * figures are stored in fields. Four clickable views (the two bottom panels, modify and confirm)
 * get listeners that all forward to the activity's shared onViewClicked. The clickable views are
 * not kept in fields, so reset clears only the text views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MessagePackageDetailActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final MessagePackageDetailActivity target, Object source) {
        View view;
        // Each lookup throws with the quoted description when its id is missing, so a layout
        // lacking any of these eight ids fails at injection time rather than later.
        view = finder.findRequiredView(source, R.id.tv_top_left, "field 'mTvTopLeft'");
        target.mTvTopLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
        target.mTvBottomLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'mTvBottomRight'");
        target.mTvBottomRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_top_right, "field 'mTvTopRight'");
        target.mTvTopRight = (TextView) view;
        // The bottom panels are bound for clicks only. The description names just the method
        // because no field holds them.
        view = finder.findRequiredView(source, R.id.bottom_left_ly, "method 'onViewClicked'");
        // Passing the view on lets onViewClicked switch on its id. All four listeners are
        // identical except for the view they are attached to.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.bottom_right_ly, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_modify, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_confim, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Clears the four text fields so the activity no longer refers to the views. The listeners
     * stay attached.
     */
    public static void reset(MessagePackageDetailActivity target) {
        target.mTvTopLeft = null;
        target.mTvBottomLeft = null;
        target.mTvBottomRight = null;
        target.mTvTopRight = null;
    }
}
