/*
 * Binds four views of ReletStepTwoActivity's layout, two text views, a RecyclerView and a button,
 * to the activity's fields through ButterKnife's Finder. reset clears them.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

// Generated code from Butter Knife. Do not modify!
public class ReletStepTwoActivity$$ViewInjector {
  /**
   * Every id is required, so a view missing from the layout raises an error at that lookup.
   */
  public static void inject(ButterKnife.Finder finder, final ReletStepTwoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_adjust_bill, "field 'mTvAdjustBill'");
    target.mTvAdjustBill = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle'");
    target.mBtnIncludeMiddle = (Button) view;
  }

  /**
   * Clears the same four fields that inject assigns.
   */
  public static void reset(ReletStepTwoActivity target) {
    target.mTvName = null;
    target.mTvAdjustBill = null;
    target.mRvList = null;
    target.mBtnIncludeMiddle = null;
  }
}
