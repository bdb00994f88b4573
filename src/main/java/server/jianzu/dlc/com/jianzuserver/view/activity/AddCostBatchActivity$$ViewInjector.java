/*
 * Binds the activity's seven view fields and sends clicks on the month, amount, cancel and save
 * views to the activity's single onViewClicked handler. The inject method must run before the
 * activity reads any of these fields. The reset method sets all seven back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddCostBatchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddCostBatchActivity target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails rather than returning null when the id is absent, and
    // this description string goes into that error message.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // All four listeners call the same handler, which tells the views apart by their id.
          target.onViewClicked(p0);
        }
      });
    // Only the field is bound here, because the activity registers the drop view's selection
    // listener itself in initDropView.
    target.mDpFreeSpit = (DropPopView) finder.findRequiredView(source, R.id.dp_free_spit, "field 'mDpFreeSpit'");
    view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
    target.mTvInputMoney = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mTvMemo = (TextView) finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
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
   * Clears exactly the fields that inject assigned, but leaves the click listeners set on the
   * views.
   */
  public static void reset(AddCostBatchActivity target) {
    target.mTvMonth = null;
    target.mDpFreeSpit = null;
    target.mTvInputMoney = null;
    target.mTvMemo = null;
    target.mRvList = null;
    target.mTvCancel = null;
    target.mTvSave = null;
  }
}
