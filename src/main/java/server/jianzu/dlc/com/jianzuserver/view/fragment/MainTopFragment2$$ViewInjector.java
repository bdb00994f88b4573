/*
 * Binds MainTopFragment2's nine view fields to views found by id in a source, and clears them
 * again in reset. The fields are four TextView and LinearLayout pairs for the house counts plus
 * the pager1 container. inject casts each view it finds to the type of the matching field.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MainTopFragment2$$ViewInjector {
    /**
     * findRequiredView reports a missing id as an error that names the field from its description
     * string. Injection stops there, and the remaining fields are left unassigned.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.MainTopFragment2 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_yizu, "field 'mTvYizu'");
        target.mTvYizu = (TextView) view;
        view = finder.findRequiredView(source, R.id.yizu_ly, "field 'mYizuLy'");
        target.mYizuLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_kongzhi, "field 'mTvKongzhi'");
        target.mTvKongzhi = (TextView) view;
        view = finder.findRequiredView(source, R.id.kongzhi_ly, "field 'mKongzhiLy'");
        target.mKongzhiLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_fangjianshu, "field 'mTvFangjianshu'");
        target.mTvFangjianshu = (TextView) view;
        view = finder.findRequiredView(source, R.id.fangjianshu_ly, "field 'mFangjianshuLy'");
        target.mFangjianshuLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_ruzhulv, "field 'mTvRuzhulv'");
        target.mTvRuzhulv = (TextView) view;
        view = finder.findRequiredView(source, R.id.ruzhulv_ly, "field 'mRuzhulvLy'");
        target.mRuzhulvLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.pager1, "field 'mPager1'");
        target.mPager1 = (LinearLayout) view;
    }

    /**
     * Reached through ButterKnife.reset in the fragment's onDestroyView. The fragment's request
     * callback checks mPager1 for null to tell that these views have been cleared.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.MainTopFragment2 target) {
        target.mTvYizu = null;
        target.mYizuLy = null;
        target.mTvKongzhi = null;
        target.mKongzhiLy = null;
        target.mTvFangjianshu = null;
        target.mFangjianshuLy = null;
        target.mTvRuzhulv = null;
        target.mRuzhulvLy = null;
        target.mPager1 = null;
    }
}
