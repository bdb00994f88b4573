/*
 * Binds the order list screen's views, looked up by id in the given source, to the matching fields
 * of an OrderListActivity, and lets the activity drop them again. inject must run after the layout
 * exists, because each lookup is required and fails if the id is absent; reset clears every field
 * it set.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OrderListActivity$$ViewInjector {
  /**
   * Each step looks up one id, casts it to the field's widget type and stores it; five of the ten
   * views also get a click listener. The string passed to each lookup names the field and method,
   * and is used to describe a view that cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final OrderListActivity target, Object source) {
    View view;
    // The back image, building, status, type and search views all forward clicks to the same
    // onViewClicked(View), which then tells them apart by view id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The report text view is bound to a field but has no click handler here.
    view = finder.findRequiredView(source, R.id.tv_report, "field 'mTvReport'");
    target.mTvReport = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild' and method 'onViewClicked'");
    target.mTvBuild = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_statue, "field 'mTvStatue' and method 'onViewClicked'");
    target.mTvStatue = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.statue_ly, "field 'mStatueLy'");
    target.mStatueLy = (FrameLayout) view;
    // The search box gets no listener; its text is read only when the order list is loaded.
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  /**
   * Nulls the same ten fields that inject fills, so the activity stops holding references to its
   * views.
   */
  public static void reset(OrderListActivity target) {
    target.mImgBack = null;
    target.mTvReport = null;
    target.mTvBuild = null;
    target.mTvStatue = null;
    target.mTvType = null;
    target.mStatueLy = null;
    target.mEtValue = null;
    target.mTvSearch = null;
    target.mTopLayout = null;
    target.mRvList = null;
  }
}
