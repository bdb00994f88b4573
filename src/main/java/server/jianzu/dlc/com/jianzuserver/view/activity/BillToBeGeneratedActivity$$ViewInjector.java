/*
 * Binds BillToBeGeneratedActivity's views by id from source into the target's fields, and wires
 * the search and create views to target.onViewClicked. reset nulls all seven fields and leaves the
 * listeners in place.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class BillToBeGeneratedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BillToBeGeneratedActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the text names the field so the error
    // shows which binding broke.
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
    // The select-all box, count text, list and type dropdown get no click listener here; the
    // activity sets up the box and dropdown itself in initEvent.
    target.mCbAll = (CheckBox) finder.findRequiredView(source, R.id.cb_all, "field 'mCbAll'");
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'mTvNums'");
    target.mTvNums = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create, "field 'mTvCreate' and method 'onViewClicked'");
    target.mTvCreate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView) view;
  }

  public static void reset(BillToBeGeneratedActivity target) {
    target.mEtValue = null;
    target.mTvSearch = null;
    target.mCbAll = null;
    target.mTvNums = null;
    target.mTvCreate = null;
    target.mRvList = null;
    target.mDpType = null;
  }
}
