/*
 * Binds the UnrentActivity view fields to their layout views, and clears them again. inject looks
 * up each id in source through the ButterKnife finder and casts the result to the field's declared
 * type. reset sets the same fields back to null, so the activity should not read them after reset
 * until inject runs again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class UnrentActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * binding stops at the first missing view. Each cast must match the layout element.
   * et_hongzipiao and et_yajindikou are bound as TextView, so any TextView subclass fits there.
   * The radio, group, layout and button ids need those exact kinds or subclasses, or the cast
   * throws a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.UnrentActivity target, Object source) {
    View view;
    // One view variable is reused for every lookup; only the cast after each call decides its
    // type.
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yajin, "field 'mTvYajin'");
    target.mTvYajin = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_weishou, "field 'mTvWeishou'");
    target.mTvWeishou = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_add, "field 'mAutoAdd'");
    target.mAutoAdd = (AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.auto_add1, "field 'mAutoAdd1'");
    target.mAutoAdd1 = (AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.et_hongzipiao, "field 'mEtHongzipiao'");
    target.mEtHongzipiao = (TextView) view;
    view = finder.findRequiredView(source, R.id.hongzipiao_ly, "field 'mHongzipiaoLy'");
    target.mHongzipiaoLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_yajindikou, "field 'mEtYajindikou'");
    target.mEtYajindikou = (TextView) view;
    view = finder.findRequiredView(source, R.id.dikou_ly, "field 'mDikouLy'");
    target.mDikouLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_jiesuan, "field 'mTvJiesuan'");
    target.mTvJiesuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_deduct, "field 'mRbDeduct'");
    target.mRbDeduct = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_restore, "field 'mRbRestore'");
    target.mRbRestore = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_adjust, "field 'mRgAdjust'");
    target.mRgAdjust = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.tv_tiaozheng, "field 'mTvTiaozheng'");
    target.mTvTiaozheng = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yingtui, "field 'mTvYingtui'");
    target.mTvYingtui = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_lichangriqi, "field 'mTvLichangriqi'");
    target.mTvLichangriqi = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_need, "field 'mRbNeed'");
    target.mRbNeed = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_not_need, "field 'mRbNotNeed'");
    target.mRbNotNeed = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_lichang, "field 'mRgLichang'");
    target.mRgLichang = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.et_acount, "field 'mEtAcount'");
    target.mEtAcount = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_explain, "field 'mEtExplain'");
    target.mEtExplain = (EditText) view;
    view = finder.findRequiredView(source, R.id.des_ly, "field 'mDesLy'");
    target.mDesLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.conent_ly, "field 'mConentLy'");
    target.mConentLy = (LinearLayout) view;
    // Bound last. This is the button whose label initEvent reads to choose between re-enabling the
    // inputs and submitting.
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle'");
    target.mBtnIncludeMiddle = (Button) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity holds no views once
   * unbound; later reads of these fields get null.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.UnrentActivity target) {
    target.mTvBuild = null;
    target.mTvRoom = null;
    target.mTvYajin = null;
    target.mTvWeishou = null;
    target.mAutoAdd = null;
    target.mAutoAdd1 = null;
    target.mEtHongzipiao = null;
    target.mHongzipiaoLy = null;
    target.mEtYajindikou = null;
    target.mDikouLy = null;
    target.mTvJiesuan = null;
    target.mRbDeduct = null;
    target.mRbRestore = null;
    target.mRgAdjust = null;
    target.mTvTiaozheng = null;
    target.mTvYingtui = null;
    target.mTvLichangriqi = null;
    target.mRbNeed = null;
    target.mRbNotNeed = null;
    target.mRgLichang = null;
    target.mEtAcount = null;
    target.mEtExplain = null;
    target.mDesLy = null;
    target.mTvDes = null;
    target.mConentLy = null;
    target.mBtnIncludeMiddle = null;
  }
}
