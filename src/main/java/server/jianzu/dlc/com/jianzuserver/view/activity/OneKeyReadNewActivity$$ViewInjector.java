/*
 * Binds the views of OneKeyReadNewActivity. inject looks up each required view by resource id in
 * source through the ButterKnife Finder and casts it into the matching field on target. For seven
 * of the twelve views it also installs a click listener that forwards to target.onViewClicked.
 * reset sets the same twelve fields back to null. inject has to run before the activity reads any
 * of these fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OneKeyReadNewActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it. The third argument to
     * findRequiredView is the text ButterKnife puts in its error when the id is absent from
     * source.
     */
    public static void inject(ButterKnife.Finder finder, final OneKeyReadNewActivity target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own lookup and before the next assignment.
        View view;
        view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
        // The cast fails with a ClassCastException if the layout declares a different widget type
        // under this id.
        target.mTvBuilding = (TextView) view;
        // Each listener passes the clicked view on, so onViewClicked can tell the seven sources
        // apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
        target.mTvStatus = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_search_show, "field 'mTvSearchShow' and method 'onViewClicked'");
        target.mTvSearchShow = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // nomal_ly and search_ly only get a field and no listener; the activity toggles their
        // visibility itself.
        view = finder.findRequiredView(source, R.id.nomal_ly, "field 'mNomalLy'");
        target.mNomalLy = (ConstraintLayout) view;
        view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
        target.mImgLeft = (FrameLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The edit text gets no listener; its text is read when a search or reload runs.
        view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
        target.mEtValue = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.search_ly, "field 'mSearchLy'");
        target.mSearchLy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The list and the refresh layout are plain field bindings; the activity attaches their
        // adapter and refresh listener in its own setup.
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.sr_layout, "field 'mSrLayout'");
        target.mSrLayout = (SwipeRefreshLayout) view;
    }

    /**
     * Nulls exactly the fields that inject assigned. It does not remove the click listeners
     * already set on the views.
     */
    public static void reset(OneKeyReadNewActivity target) {
        target.mTvBuilding = null;
        target.mTvStatus = null;
        target.mTvSearchShow = null;
        target.mNomalLy = null;
        target.mImgLeft = null;
        target.mEtValue = null;
        target.mTvSearch = null;
        target.mSearchLy = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mRvList = null;
        target.mSrLayout = null;
    }
}
