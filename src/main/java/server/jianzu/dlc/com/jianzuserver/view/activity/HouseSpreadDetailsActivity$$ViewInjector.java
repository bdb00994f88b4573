/*
 * Binds the views of the house spread details screen to the fields of a HouseSpreadDetailsActivity
 * and clears them again. inject looks up each view by id in the given source, casts it to the
 * field's declared type and stores it on the target. Six of the views also get a click listener,
 * and each one hands the clicked view to the target's single onViewClicked method. reset nulls
 * every field that inject assigned.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Holds no state of its own; both static methods act only on the target they receive.
 */
public class HouseSpreadDetailsActivity$$ViewInjector {
  /**
   * A view that is absent or of the wrong widget type fails the lookup or cast here, so the layout
   * must provide every id below with a matching widget. The fields are assigned in a fixed order,
   * and each click listener is attached right after its field is set.
   */
  public static void inject(ButterKnife.Finder finder, final HouseSpreadDetailsActivity target, Object source) {
    View view;
    // The quoted text names the field and method being bound, so a failed lookup can report which
    // binding it belongs to.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (FrameLayout) view;
    // Each listener captures the final target and passes the clicked view through, so
    // onViewClicked must tell the six sources apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Views that need no listener are cast and stored in one step without going through the shared
    // view variable.
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mTvBuild = (TextView) finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvMoneys = (TextView) finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvJdz = (TextView) finder.findRequiredView(source, R.id.tv_jdz, "field 'mTvJdz'");
    target.mTvArea = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvVacancy = (TextView) finder.findRequiredView(source, R.id.tv_vacancy, "field 'mTvVacancy'");
    target.mImgSMoney = (ImageView) finder.findRequiredView(source, R.id.img_s_money, "field 'mImgSMoney'");
    target.mImgBMoney = (ImageView) finder.findRequiredView(source, R.id.img_b_money, "field 'mImgBMoney'");
    target.mTvCardTitle = (TextView) finder.findRequiredView(source, R.id.tv_card_title, "field 'mTvCardTitle'");
    target.mTvRewardDes = (TextView) finder.findRequiredView(source, R.id.tv_reward_des, "field 'mTvRewardDes'");
    target.mTvOtherDes = (TextView) finder.findRequiredView(source, R.id.tv_other_des, "field 'mTvOtherDes'");
    view = finder.findRequiredView(source, R.id.img_action, "field 'mImgAction' and method 'onViewClicked'");
    target.mImgAction = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mImgShow = (ImageView) finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
    target.mConentLy = (FrameLayout) finder.findRequiredView(source, R.id.conent_ly, "field 'mConentLy'");
    target.mRbReward = (RadioButton) finder.findRequiredView(source, R.id.rb_reward, "field 'mRbReward'");
    target.mRbOnline = (RadioButton) finder.findRequiredView(source, R.id.rb_online, "field 'mRbOnline'");
    target.mRbOffline = (RadioButton) finder.findRequiredView(source, R.id.rb_offline, "field 'mRbOffline'");
    target.mRg = (RadioGroup) finder.findRequiredView(source, R.id.rg, "field 'mRg'");
    target.mTvItemLeft = (TextView) finder.findRequiredView(source, R.id.tv_item_left, "field 'mTvItemLeft'");
    target.mTvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvItemRight = (TextView) finder.findRequiredView(source, R.id.tv_item_right, "field 'mTvItemRight'");
    target.mTvNums = (TextView) finder.findRequiredView(source, R.id.tv_nums, "field 'mTvNums'");
    target.mRewardLy = (FrameLayout) finder.findRequiredView(source, R.id.reward_ly, "field 'mRewardLy'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Only the reference is stored here; the activity sets the RecyclerView's layout manager and
    // adapters later.
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mDesLy = (FrameLayout) finder.findRequiredView(source, R.id.des_ly, "field 'mDesLy'");
    target.mListLy = (LinearLayout) finder.findRequiredView(source, R.id.list_ly, "field 'mListLy'");
    target.mPublishLy = (LinearLayout) finder.findRequiredView(source, R.id.publish_ly, "field 'mPublishLy'");
  }

  /**
   * Only the field references are cleared; the click listeners already set on the views stay
   * attached to them.
   */
  public static void reset(HouseSpreadDetailsActivity target) {
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvBuild = null;
    target.mTvMoneys = null;
    target.mTvJdz = null;
    target.mTvArea = null;
    target.mTvVacancy = null;
    target.mImgSMoney = null;
    target.mImgBMoney = null;
    target.mTvCardTitle = null;
    target.mTvRewardDes = null;
    target.mTvOtherDes = null;
    target.mImgAction = null;
    target.mTvAgreement = null;
    target.mImgShow = null;
    target.mConentLy = null;
    target.mRbReward = null;
    target.mRbOnline = null;
    target.mRbOffline = null;
    target.mRg = null;
    target.mTvItemLeft = null;
    target.mTvStatus = null;
    target.mTvItemRight = null;
    target.mTvNums = null;
    target.mRewardLy = null;
    target.mTvPublish = null;
    target.mRvList = null;
    target.mBtnAction = null;
    target.mDesLy = null;
    target.mListLy = null;
    target.mPublishLy = null;
  }
}
