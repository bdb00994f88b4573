/*
 * Binds the nine view fields of DiscountDetailsActivity to views looked up by id through
 * ButterKnife's Finder. It also attaches click listeners to the save and delete buttons, and both
 * listeners forward to the activity's onViewClicked. inject must run before the activity reads any
 * of these fields. reset sets every field back to null. findRequiredView fails when an id is
 * missing from the layout, and its description string names the field in that error.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class DiscountDetailsActivity$$ViewInjector {
  /**
   * source is the object the finder searches for ids. Each cast assumes the layout declares that
   * view with the matching widget type, or the cast throws.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.DiscountDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.dp_free_item, "field 'mDpFreeItem'");
    target.mDpFreeItem = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_nums, "field 'mEtNums'");
    target.mEtNums = (EditText) view;
    view = finder.findRequiredView(source, R.id.dp_cost, "field 'mDpCost'");
    target.mDpCost = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_discount, "field 'mDpDiscount'");
    target.mDpDiscount = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_limit, "field 'mEtLimit'");
    target.mEtLimit = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = (TextView) view;
    // Save and delete share one handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = (TextView) view;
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
   * Only clears the nine fields, and the click listeners set in inject stay attached to the views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.DiscountDetailsActivity target) {
    target.mEtName = null;
    target.mDpFreeItem = null;
    target.mEtNums = null;
    target.mDpCost = null;
    target.mDpDiscount = null;
    target.mEtLimit = null;
    target.mTvUnit = null;
    target.mTvSave = null;
    target.mTvDelete = null;
  }
}
