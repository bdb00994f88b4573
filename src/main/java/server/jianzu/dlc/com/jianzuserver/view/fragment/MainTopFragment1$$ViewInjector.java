/*
 * Binds MainTopFragment1's nine view fields to views found by id in a source, and clears them
 * again. inject walks through four TextView and LinearLayout pairs and then the pager1 container,
 * casting each view it finds to its field's type. reset nulls the same nine fields, so the
 * fragment holds no views once its view is torn down.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MainTopFragment1$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, which reports a missing id as an error naming the
     * field from its description string. Injection stops at that point, and the fields after it
     * stay unassigned.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.MainTopFragment1 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_yishou, "field 'mTvYishou'");
        target.mTvYishou = (TextView) view;
        view = finder.findRequiredView(source, R.id.yishou_ly, "field 'mYishouLy'");
        target.mYishouLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_yingshou, "field 'mTvYingshou'");
        target.mTvYingshou = (TextView) view;
        view = finder.findRequiredView(source, R.id.yingshou_ly, "field 'mYingshouLy'");
        target.mYingshouLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_weishou, "field 'mTvWeishou'");
        target.mTvWeishou = (TextView) view;
        view = finder.findRequiredView(source, R.id.weishou_ly, "field 'mWeishouLy'");
        target.mWeishouLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_liushui, "field 'mTvLiushui'");
        target.mTvLiushui = (TextView) view;
        view = finder.findRequiredView(source, R.id.liushui_ly, "field 'mLiushuiLy'");
        target.mLiushuiLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.pager1, "field 'mPager1'");
        target.mPager1 = (LinearLayout) view;
    }

    /**
     * Reached through ButterKnife.reset from the fragment's onDestroyView. After it runs, the
     * fragment's null check on mTvYishou in its request callback sees the views as gone.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.MainTopFragment1 target) {
        target.mTvYishou = null;
        target.mYishouLy = null;
        target.mTvYingshou = null;
        target.mYingshouLy = null;
        target.mTvWeishou = null;
        target.mWeishouLy = null;
        target.mTvLiushui = null;
        target.mLiushuiLy = null;
        target.mPager1 = null;
    }
}
