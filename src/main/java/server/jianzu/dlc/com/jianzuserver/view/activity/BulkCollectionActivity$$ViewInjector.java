/*
 * Binds six views of BulkCollectionActivity by id and casts each one to its field type. The views
 * tv_collections, tv_pay_type and tv_time also get click listeners that all call the same
 * target.onViewClicked, which tells them apart by view id. reset nulls all six fields but does not
 * remove the click listeners from the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BulkCollectionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BulkCollectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;

    view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvMoneys = (TextView) view;

    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    target.mEtMemo = (EditText) view;

    // Each clickable view gets its own listener instance, but all three route to one handler, so
    // any new clickable view also needs a case in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_collections, "field 'mTvCollections' and method 'onViewClicked'");
    target.mTvCollections = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0
        ) {
          target.onViewClicked(p0);
        }
      });

    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0
        ) {
          target.onViewClicked(p0);
        }
      });

    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; views still hold listeners that call into target.
   */
  public static void reset(BulkCollectionActivity target) {
    target.mRvList = null;
    target.mTvMoneys = null;
    target.mEtMemo = null;
    target.mTvCollections = null;
    target.mTvPayType = null;
    target.mTvTime = null;
  }
}
