/*
 * Binds the views of AddGuardListActivity for ButterKnife. inject looks up each required view by
 * id, casts it and stores it in the matching field of the target, and wires click listeners on
 * four of them back to target.onViewClicked. reset nulls the same nine fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddGuardListActivity$$ViewInjector {
  /**
   * Each findRequiredView call passes a description string naming the field and method, so the
   * lookup can report which binding failed if the id is absent; source is the object the finder
   * searches, which can be the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final AddGuardListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_budding, "field 'mDpBudding'");
    target.mDpBudding = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (Button) view;
    // All four listened views call the one target.onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    // Fields without a click handler are cast and assigned straight from the lookup, with no
    // listener step.
    target.mEtName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_check, "field 'mCbCheck' and method 'onViewClicked'");
    target.mCbCheck = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.discount_ly, "field 'mDiscountLy' and method 'onViewClicked'");
    target.mDiscountLy = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    target.mTvDiscount = (TextView) finder.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount'");
  }

  /**
   * Clears exactly the fields inject set, so they no longer point at views after unbinding; no
   * listeners are removed here.
   */
  public static void reset(AddGuardListActivity target) {
    target.mTvTitle = null;
    target.mDpBudding = null;
    target.mEtPhone = null;
    target.mBtnSearch = null;
    target.mEtName = null;
    target.mBtnSure = null;
    target.mCbCheck = null;
    target.mDiscountLy = null;
    target.mTvDiscount = null;
  }
}
