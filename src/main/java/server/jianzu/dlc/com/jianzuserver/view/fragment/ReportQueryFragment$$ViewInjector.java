/*
 * Binds the ten view fields of ReportQueryFragment to views found by id in a given source, and
 * clears them again. The fragment's ButterKnife.inject calls are paired with inject here, and its
 * ButterKnife.reset in onDestroyView is paired with reset, so the fields hold views only between
 * those calls.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReportQueryFragment$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView. Its last argument names the field in the error
     * raised when the id is absent from source, so a layout missing any of these ids fails here
     * rather than later. Each cast assumes the id sits on a view of the declared type.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.ReportQueryFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        target.mTvTitleLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_money_left, "field 'mTvMoneyLeft'");
        target.mTvMoneyLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.left_ly, "field 'mLeftLy'");
        target.mLeftLy = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        target.mTvTitleMiddle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_money_middle, "field 'mTvMoneyMiddle'");
        target.mTvMoneyMiddle = (TextView) view;
        view = finder.findRequiredView(source, R.id.middle_ly, "field 'mMiddleLy'");
        target.mMiddleLy = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mTvTitleRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_money_right, "field 'mTvMoneyRight'");
        target.mTvMoneyRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.right_ly, "field 'mRightLy'");
        target.mRightLy = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
    }

    /**
     * Nulls every field that inject set, so the fragment keeps no reference to the views once its
     * view is torn down.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.ReportQueryFragment target) {
        target.mTvTitleLeft = null;
        target.mTvMoneyLeft = null;
        target.mLeftLy = null;
        target.mTvTitleMiddle = null;
        target.mTvMoneyMiddle = null;
        target.mMiddleLy = null;
        target.mTvTitleRight = null;
        target.mTvMoneyRight = null;
        target.mRightLy = null;
        target.mRvList = null;
    }
}
