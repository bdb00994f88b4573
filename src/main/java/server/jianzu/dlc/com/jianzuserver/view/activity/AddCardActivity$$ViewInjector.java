/*
 * Binds the views of the add-card layout to the fields of AddCardActivity by resource id, and
 * sends taps on the start time, end time and confirm button to its onViewClicked. reset clears the
 * same fields after the views are released.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyFlowLayout;

public class AddCardActivity$$ViewInjector {
  /**
   * Each findRequiredView fails if the id is missing from the source layout, and its description
   * string names the field it was looking for. A cast fails if the view found is of a different
   * class.
   */
  public static void inject(ButterKnife.Finder finder, final AddCardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = (TextView) view;
    // The listener passes the tapped view along, so onViewClicked can tell the three clickable
    // views apart by their ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'mFlowLayout'");
    target.mFlowLayout = (MyFlowLayout) view;
    view = finder.findRequiredView(source, R.id.et_nums, "field 'mEtNums'");
    target.mEtNums = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
  }

  /**
   * Sets every field that inject filled back to null, so the activity stops holding on to the
   * released views.
   */
  public static void reset(AddCardActivity target) {
    target.mTvRoom = null;
    target.mTvBuild = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mFlowLayout = null;
    target.mEtNums = null;
    target.mBtnSure = null;
    target.mEtName = null;
  }
}
