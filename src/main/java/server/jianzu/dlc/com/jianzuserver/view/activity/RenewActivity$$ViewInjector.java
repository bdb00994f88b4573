/*
 * Binds the eleven views RenewActivity uses to their layout ids: four info texts, three
 * StretchLayout sections, the goods RecyclerView, the submit button with its container, and the
 * modify-goods link. reset nulls each of these fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

public class RenewActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of these ids fails here
   * rather than leaving a null field for RenewActivity to touch later.
   */
  public static void inject(ButterKnife.Finder finder, final RenewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_info_left, "field 'mTvInfoLeft'");
    target.mTvInfoLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_right, "field 'mTvInfoRight'");
    target.mTvInfoRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_own, "field 'mTvOwn'");
    target.mTvOwn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'mTvRent'");
    target.mTvRent = (TextView) view;
    view = finder.findRequiredView(source, R.id.sly_cost, "field 'mSlyCost'");
    target.mSlyCost = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.sly_contract, "field 'mSlyContract'");
    target.mSlyContract = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'mRvGoods'");
    target.mRvGoods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.sly_rev, "field 'mSlyRev'");
    target.mSlyRev = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle'");
    target.mBtnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.ly_one_btn, "field 'mLyOneBtn'");
    target.mLyOneBtn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_modify_goods, "field 'mTvModifyGoods'");
    target.mTvModifyGoods = (TextView) view;
  }

  /**
   * Clears exactly the fields inject set, so the activity keeps no reference to its views after a
   * reset.
   */
  public static void reset(RenewActivity target) {
    target.mTvInfoLeft = null;
    target.mTvInfoRight = null;
    target.mTvOwn = null;
    target.mTvRent = null;
    target.mSlyCost = null;
    target.mSlyContract = null;
    target.mRvGoods = null;
    target.mSlyRev = null;
    target.mBtnIncludeMiddle = null;
    target.mLyOneBtn = null;
    target.mTvModifyGoods = null;
  }
}
