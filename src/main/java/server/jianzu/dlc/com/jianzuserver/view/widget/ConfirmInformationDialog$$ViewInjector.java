/*
 * Binds the views of ConfirmInformationDialog's layout to its fields and sends clicks on the two
 * action views to its onViewClicked. reset clears those fields again. inject looks up each id in
 * source through ButterKnife's Finder, casts the view to TextView and stores it on the target.
 * reset sets the same five fields to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ConfirmInformationDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmInformationDialog target, Object source) {
        View view;
        // When the id is missing, findRequiredView fails with the quoted description instead of
        // returning null, so each field set here is non-null once inject returns.
        view = finder.findRequiredView(source, R.id.tv_value_left, "field 'mTvValueLeft'");
        target.mTvValueLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_value_right, "field 'mTvValueRight'");
        target.mTvValueRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = (TextView) view;
        // tv_left and tv_right share one handler, and onViewClicked tells them apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = (TextView) view;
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
     * Only the fields are cleared here; the click listeners stay attached to the views.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmInformationDialog target) {
        target.mTvValueLeft = null;
        target.mTvValueRight = null;
        target.mTvTitle = null;
        target.mTvLeft = null;
        target.mTvRight = null;
    }
}
