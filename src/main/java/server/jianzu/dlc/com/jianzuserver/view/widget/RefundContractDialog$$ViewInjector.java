/*
 * Binds seven views from a RefundContractDialog's content view to the dialog's package-private
 * fields and sends clicks on the clean and sure labels to its onViewClicked. reset clears those
 * same fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RefundContractDialog$$ViewInjector {
  /**
   * Each lookup uses findRequiredView with a description that names the field, so the Finder can
   * report which binding lacks its view. The casts assume the layout uses the declared widget
   * types.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.RefundContractDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'");
    target.mTvBuilding = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_build, "field 'mRvBuild'");
    target.mRvBuild = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_type, "field 'mRvType'");
    target.mRvType = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = (TextView) view;
    // Both listeners pass on the clicked view, so onViewClicked chooses the action by view id.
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
  }

  /**
   * Drops every reference set by inject; the click listeners stay attached to the views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.RefundContractDialog target) {
    target.mTvBuilding = null;
    target.mTvType = null;
    target.mLayout = null;
    target.mRvBuild = null;
    target.mRvType = null;
    target.mTvClean = null;
    target.mTvSure = null;
  }
}
