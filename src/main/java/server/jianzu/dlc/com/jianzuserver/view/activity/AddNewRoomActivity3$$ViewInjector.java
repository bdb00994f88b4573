/*
 * Binds each view of AddNewRoomActivity3's layout to its field and sends its clicks to
 * onViewClicked. inject looks up every view by resource id through the Finder and casts it to the
 * field's type. For the five clickable views it also installs a listener that passes the clicked
 * view to the activity, which branches on its id. reset clears the same ten fields so the activity
 * no longer holds the views, and inject must run before any of these fields is read.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddNewRoomActivity3$$ViewInjector {
  /**
   * Each findRequiredView call gets a description naming the field, and the method where one
   * applies, for the Finder to report if that id is missing. The cast that follows ties each id to
   * the type declared for the field in the activity.
   */
  public static void inject(ButterKnife.Finder finder, final AddNewRoomActivity3 target, Object source) {
    // view is reused for each clickable lookup, so the one reference is both stored in the field
    // and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_check_time, "field 'mTvCheckTime' and method 'onViewClicked'");
    target.mTvCheckTime = (TextView) view;
    // Every listener calls the same onViewClicked, so making another view clickable here also
    // needs a matching case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mDpBillType = (DropPopView) finder.findRequiredView(source, R.id.dp_bill_type, "field 'mDpBillType'");
    target.mDpDate = (DropPopView) finder.findRequiredView(source, R.id.dp_date, "field 'mDpDate'");
    view = finder.findRequiredView(source, R.id.tv_create_bill, "field 'mTvCreateBill' and method 'onViewClicked'");
    target.mTvCreateBill = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_adjust_bill, "field 'mTvAdjustBill' and method 'onViewClicked'");
    target.mTvAdjustBill = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle' and method 'onViewClicked'");
    target.mBtnIncludeMiddle = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mTvMonth = (TextView) finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvDay = (TextView) finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    view = finder.findRequiredView(source, R.id.view_time, "field 'mViewTime' and method 'onViewClicked'");
    // view_time is stored as a plain View without a cast; the activity only uses its id in the
    // click switch.
    target.mViewTime = view;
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
   * Nulls exactly the fields that inject assigned. The listeners set on the views are not removed.
   */
  public static void reset(AddNewRoomActivity3 target) {
    target.mTvCheckTime = null;
    target.mDpBillType = null;
    target.mDpDate = null;
    target.mTvCreateBill = null;
    target.mTvAdjustBill = null;
    target.mRvList = null;
    target.mBtnIncludeMiddle = null;
    target.mTvMonth = null;
    target.mTvDay = null;
    target.mViewTime = null;
  }
}
