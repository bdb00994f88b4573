/*
 * Binds the cashier screen's nine widget fields to their layout views and clears them again.
 * inject looks up each view by its resource id in the given source and casts it to the field's
 * declared type. reset sets the same fields back to null so the views are no longer held.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CashierActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails at binding time
   * with the quoted field name in the error, rather than leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.CashierActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_host, "field 'mTvRoomHost'");
    target.mTvRoomHost = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.imageView7, "field 'mImageView7'");
    target.mImageView7 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ly_add_item, "field 'mLyAddItem'");
    target.mLyAddItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'mTvAllMoney'");
    target.mTvAllMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_actual_rev, "field 'mTvActualRev'");
    target.mTvActualRev = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    target.mEtMemo = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction'");
    target.mBtnAction = (Button) view;
  }

  /**
   * Must cover the same fields that inject sets; a field left out here would keep its view after
   * reset.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.CashierActivity target) {
    target.mTvRoomName = null;
    target.mTvRoomHost = null;
    target.mRv = null;
    target.mImageView7 = null;
    target.mLyAddItem = null;
    target.mTvAllMoney = null;
    target.mTvActualRev = null;
    target.mEtMemo = null;
    target.mBtnAction = null;
  }
}
