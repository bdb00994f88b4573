/*
 * Binds the four view fields of RewardPlanActivity to views found by id, and later clears them.
 * inject asks the finder to look up each id in the given source and casts the result to that
 * field's type. reset sets the same four fields back to null, so the activity no longer holds
 * those views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RewardPlanActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RewardPlanActivity target, Object source) {
    View view;
    // The description string names the target field, so the finder can report which field a
    // missing view was meant for.
    view = finder.findRequiredView(source, R.id.dp_status, "field 'mDpStatus'");
    target.mDpStatus = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) view;
  }

  public static void reset(RewardPlanActivity target) {
    target.mDpStatus = null;
    target.mEtValue = null;
    target.mRvList = null;
    target.mTvDate = null;
  }
}
