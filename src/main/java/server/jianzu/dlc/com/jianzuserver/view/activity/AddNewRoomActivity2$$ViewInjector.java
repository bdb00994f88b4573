/*
 * Binds the views of AddNewRoomActivity2's layout to its fields and connects their clicks, using
 * ButterKnife's finder. inject looks up each view by id, casts it to the field's type, and gives
 * six of them a listener that forwards to the single target.onViewClicked, which then switches on
 * the view id. reset sets the same eleven fields back to null so the activity no longer holds the
 * views after unbinding.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddNewRoomActivity2$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the inflated
   * layout; the quoted text names the field, and any bound method, for that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final AddNewRoomActivity2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_idcard, "field 'mEtIdcard'");
    target.mEtIdcard = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.img_front, "field 'mImgFront' and method 'onViewClicked'");
    target.mImgFront = (ImageView) view;
    // target is final so the anonymous listener can capture it; each listener passes the clicked
    // view on, so onViewClicked can tell the six sources apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_reverse, "field 'mImgReverse' and method 'onViewClicked'");
    target.mImgReverse = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dp_rent_type, "field 'mDpRentType' and method 'onViewClicked'");
    target.mDpRentType = (DropPopView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // mRvList and mCbContract get no listener; the activity only reads the checkbox state when the
    // next button is pressed.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_contract, "field 'mCbContract'");
    target.mCbContract = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_add_free, "field 'mTvAddFree' and method 'onViewClicked'");
    target.mTvAddFree = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared here; the click listeners installed by inject stay
   * attached to the views themselves.
   */
  public static void reset(AddNewRoomActivity2 target) {
    target.mEtPhone = null;
    target.mEtIdcard = null;
    target.mEtName = null;
    target.mImgFront = null;
    target.mImgReverse = null;
    target.mBtnSearch = null;
    target.mDpRentType = null;
    target.mRvList = null;
    target.mTvNext = null;
    target.mCbContract = null;
    target.mTvAddFree = null;
  }
}
