/*
 * Binds the four view fields of OnlinePlanActivity from a source. Each id is looked up as a
 * required view and cast to the field's declared type, so a missing id or a view of another type
 * stops the whole inject. reset sets the same four fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class OnlinePlanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OnlinePlanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dp_status, "field 'mDpStatus'");
    target.mDpStatus = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) view;
  }

  public static void reset(OnlinePlanActivity target) {
    target.mDpStatus = null;
    target.mEtValue = null;
    target.mRvList = null;
    target.mTvDate = null;
  }
}
