/*
 * Binds each view field of ConfirmBillActivity to the view with the matching id in the given
 * source, and clears those fields again in reset. ButterKnife's findRequiredView fails with the
 * quoted field description when an id is missing, so the layout must already hold all eleven
 * views. Four of the views also get click listeners that forward to the activity's single
 * onViewClicked, which tells them apart by view id.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ConfirmBillActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConfirmBillActivity target, Object source) {
    // One local is reused for every lookup; each result is cast to the field's own type right
    // after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'mTvAllMoney'");
    target.mTvAllMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_renter, "field 'mTvRenter'");
    target.mTvRenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) view;
    // img_call, tv_save, tv_pay_type and tv_day each get both a field and a listener; all four
    // listeners call the same onViewClicked(View).
    view = finder.findRequiredView(source, R.id.img_call, "field 'mImgCall' and method 'onViewClicked'");
    target.mImgCall = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onViewClicked'");
    target.mTvDay = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_pic_list, "field 'mRvPicList'");
    target.mRvPicList = (RecyclerView) view;
  }

  /**
   * Nulls every field that inject set, so the activity stops holding the views; the click
   * listeners stay attached to the views themselves.
   */
  public static void reset(ConfirmBillActivity target) {
    target.mTvName = null;
    target.mRvList = null;
    target.mTvAllMoney = null;
    target.mTvRenter = null;
    target.mTvPhone = null;
    target.mImgCall = null;
    target.mTvTime = null;
    target.mTvSave = null;
    target.mTvPayType = null;
    target.mTvDay = null;
    target.mRvPicList = null;
  }
}
