/*
 * Binds each view field of OnlineAdvertisementDetailsActivity to its view in the layout by
 * resource id, and clears those fields again. The inject method looks up each view through the
 * ButterKnife finder, casts it to the field's declared type and stores it in the target. It also
 * attaches click listeners to three views: the begin date text, the action button and the change
 * text. Those listeners forward to the activity's onViewClicked, whose switch on the view id
 * decides what happens. The reset method nulls every field that inject set.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class OnlineAdvertisementDetailsActivity$$ViewInjector {
  /**
   * Each lookup reuses the local view variable, so a cast or listener must use it before the next
   * lookup overwrites it. The source object is whatever the finder searches, here the activity
   * passed to ButterKnife.inject.
   */
  public static void inject(ButterKnife.Finder finder, final OnlineAdvertisementDetailsActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The quoted text names the field, and the
    // method where there is one, in that failure message.
    view = finder.findRequiredView(source, R.id.img_logo, "field 'mImgLogo'");
    target.mImgLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'mTvVip'");
    target.mTvVip = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_meal, "field 'mDpMeal'");
    target.mDpMeal = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    // The description mentions both the field and onViewClicked because this view is stored and
    // also wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onViewClicked'");
    target.mTvBeginDate = (TextView) view;
    // Every listener passes the clicked view through, so onViewClicked can tell the three sources
    // apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'");
    target.mTvEndDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvMoneys = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_comfir, "field 'mCbComfir'");
    target.mCbComfir = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_preferential, "field 'mTvPreferential'");
    target.mTvPreferential = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'mTvFlag'");
    target.mTvFlag = (TextView) view;
    view = finder.findRequiredView(source, R.id.preferential_ly, "field 'mPreferentialLy'");
    target.mPreferentialLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = (TextView) view;
  }

  /**
   * Nulls exactly the twenty fields that inject assigns. The click listeners stay on the views
   * themselves.
   */
  public static void reset(OnlineAdvertisementDetailsActivity target) {
    target.mImgLogo = null;
    target.mTvTitle = null;
    target.mTvVip = null;
    target.mDpMeal = null;
    target.mTvPrice = null;
    target.mTvDes = null;
    target.mTvRoom = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvMoneys = null;
    target.mCbComfir = null;
    target.mTvProtocol = null;
    target.mBtnAction = null;
    target.mText1 = null;
    target.mTvChange = null;
    target.mTvPreferential = null;
    target.mTvFlag = null;
    target.mPreferentialLy = null;
    target.mText2 = null;
    target.mTvDay = null;
  }
}
