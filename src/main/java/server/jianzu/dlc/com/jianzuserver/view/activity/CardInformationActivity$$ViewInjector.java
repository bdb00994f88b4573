/*
 * Binds the seven TextViews of the card details screen to the fields of CardInformationActivity,
 * and clears them again. The activity must not touch those fields before inject has run, and reset
 * drops every reference.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CardInformationActivity$$ViewInjector {
    /**
     * Looks up each view by id in source and casts it to TextView. findRequiredView fails with an
     * error naming the quoted field if an id is absent, so the layout must contain all seven
     * views.
     */
    public static void inject(ButterKnife.Finder finder, final CardInformationActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
        target.mTvRoom = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
        target.mTvBuild = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
        target.mTvStartTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
        target.mTvEndTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvCreateTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_create_pople, "field 'mTvCreatePople'");
        target.mTvCreatePople = (TextView) view;
    }

    /**
     * Sets every bound field back to null so the activity no longer holds its views.
     */
    public static void reset(CardInformationActivity target) {
        target.mTvRoom = null;
        target.mTvBuild = null;
        target.mTvName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvCreateTime = null;
        target.mTvCreatePople = null;
    }
}
