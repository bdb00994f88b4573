/*
 * Binds MeterReadingActivity's layout views to its fields and sends their clicks to its single
 * onViewClicked handler. inject looks up each id in source through the ButterKnife Finder, casts
 * the view to the field's widget type, and for clickable ids attaches a listener that forwards the
 * clicked view. tv_search, tv_left and tv_right get listeners only and fill no field. reset nulls
 * the same nine fields that inject sets and does not touch the listeners.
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

public class MeterReadingActivity$$ViewInjector {
  /**
   * Each lookup passes a description naming the field, the method or both, and findRequiredView
   * puts it in the error it raises when the id is missing from source. A cast fails with
   * ClassCastException if the layout declares a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.MeterReadingActivity target, Object source) {
    View view;
    // img_back both fills mImgBack and forwards its clicks, so the activity's switch sees this id
    // and finishes.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Passes the clicked view on unchanged so onViewClicked can branch on its id; every
          // listener in inject does the same.
          target.onViewClicked(p0);
        }
      });
    target.mTvReport = (TextView) finder.findRequiredView(source, R.id.tv_report, "field 'mTvReport'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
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
    view = finder.findRequiredView(source, R.id.tv_meter, "field 'mTvMeter' and method 'onViewClicked'");
    target.mTvMeter = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mStatueLy = (FrameLayout) finder.findRequiredView(source, R.id.statue_ly, "field 'mStatueLy'");
    // et_value, top_layout and rv_list only fill fields and get no click listener.
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    // These last three ids have no field, so the local view is used only to attach the listener.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the nine fields set by inject; the anonymous listeners stay on the views and still
   * hold target.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.MeterReadingActivity target) {
    target.mImgBack = null;
    target.mTvReport = null;
    target.mTvTime = null;
    target.mTvBuild = null;
    target.mTvMeter = null;
    target.mStatueLy = null;
    target.mEtValue = null;
    target.mTopLayout = null;
    target.mRvList = null;
  }
}
