/*
 * Binds the ten TextView fields of OnlineAdvertisementActivity by resource id and attaches no
 * listeners. The activity wires the tv_check click itself. reset clears the same ten fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OnlineAdvertisementActivity$$ViewInjector {
    /**
     * Each lookup must find its id in source. A different widget type under that id makes the
     * TextView cast fail.
     */
    public static void inject(ButterKnife.Finder finder, final OnlineAdvertisementActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
        target.mTvDes = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_date_num, "field 'mTvDateNum'");
        target.mTvDateNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_dates, "field 'mTvDates'");
        target.mTvDates = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_validity, "field 'mTvValidity'");
        target.mTvValidity = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
        target.mTvMoneys = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck'");
        target.mTvCheck = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
        target.mTvRoom = (TextView) view;
    }

    /**
     * Nulls each field that inject assigned and nothing else.
     */
    public static void reset(OnlineAdvertisementActivity target) {
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvDes = null;
        target.mTvDateNum = null;
        target.mTvDates = null;
        target.mTvStatus = null;
        target.mTvValidity = null;
        target.mTvMoneys = null;
        target.mTvCheck = null;
        target.mTvRoom = null;
    }
}
