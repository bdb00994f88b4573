/*
 * Binds the offline promotion details screen's widgets to the activity's fields. inject looks each
 * view up in the source by resource id through the finder, casts it to the field's declared type
 * and stores it on the target. For four of the views it also registers a click listener that
 * forwards to the target's onViewClicked. reset clears the same fifteen fields. inject has to run
 * before the activity touches any of these fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class OfflineAdvertisementDetailsActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks one of these ids makes
   * inject fail instead of leaving a field null. The description string names the field, and the
   * method if there is one, that needed the id.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.OfflineAdvertisementDetailsActivity target, Object source) {
    // One view variable is reused for every lookup. Each cast must match the widget type declared
    // in the layout, or a ClassCastException is thrown.
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = (Banner) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onViewClicked'");
    target.mTvBeginDate = (TextView) view;
    // The listener passes the clicked view itself, so onViewClicked tells its four sources apart
    // by getId.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_day, "field 'mDpDay'");
    target.mDpDay = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'");
    target.mTvEndDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvMoneys = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_comfir, "field 'mCbComfir'");
    target.mCbComfir = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = (TextView) view;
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
   * Nulls exactly the fields that inject set. The click listeners stay attached to their views and
   * still hold the target, which they captured in inject.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.OfflineAdvertisementDetailsActivity target) {
    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvDes = null;
    target.mText1 = null;
    target.mTvRoom = null;
    target.mTvBeginDate = null;
    target.mText2 = null;
    target.mDpDay = null;
    target.mTvEndDate = null;
    target.mTvMoneys = null;
    target.mCbComfir = null;
    target.mTvProtocol = null;
    target.mBtnAction = null;
    target.mTvChange = null;
  }
}
