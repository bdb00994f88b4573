/*
 * Binds eleven views of a ReportDialog's layout to its package-private fields and sends clicks on
 * the clean, sure, cost-classify and pay-type-classify labels to onViewClicked. reset sets all
 * eleven fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReportDialog$$ViewInjector {
  /**
   * Views are looked up by their R ids, each with a description string naming the target field.
   * The casts require the layout to use matching widget types.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ReportDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'");
    target.mTvBuilding = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'mTvCost'");
    target.mTvCost = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_build, "field 'mRvBuild'");
    target.mRvBuild = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_cost, "field 'mRvCost'");
    target.mRvCost = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_type, "field 'mRvType'");
    target.mRvType = (RecyclerView) view;
    // Four listeners are attached, and all call the same onViewClicked with the clicked view, so
    // the dialog dispatches by view id.
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The two classify labels are the toggles that switch the dialog's type field between its
    // filter modes.
    view = finder.findRequiredView(source, R.id.tv_cost_classify, "field 'mTvCostClassify' and method 'onViewClicked'");
    target.mTvCostClassify = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_paytype_classify, "field 'mTvPaytypeClassify' and method 'onViewClicked'");
    target.mTvPaytypeClassify = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clearing the references does not remove the listeners set in inject.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ReportDialog target) {
    target.mTvBuilding = null;
    target.mTvCost = null;
    target.mTvType = null;
    target.mLayout = null;
    target.mRvBuild = null;
    target.mRvCost = null;
    target.mRvType = null;
    target.mTvClean = null;
    target.mTvSure = null;
    target.mTvCostClassify = null;
    target.mTvPaytypeClassify = null;
  }
}
