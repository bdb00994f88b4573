/*
 * Binds the four views of the overdue-payment screen to their fields on OverduePaymentActivity and
 * clears them again. inject looks each id up in source through the finder and casts it to the
 * field's type; reset nulls the same four fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.LineEditText;

public class OverduePaymentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.OverduePaymentActivity target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // field name goes into that error.
    view = finder.findRequiredView(source, R.id.tv_select_title, "field 'mTvSelectTitle'");
    target.mTvSelectTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.dpv_building, "field 'mDpvBuilding'");
    target.mDpvBuilding = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_feilv, "field 'mEtFeilv'");
    target.mEtFeilv = (LineEditText) view;
    view = finder.findRequiredView(source, R.id.et_huanchongqi, "field 'mEtHuanchongqi'");
    target.mEtHuanchongqi = (LineEditText) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.OverduePaymentActivity target) {
    target.mTvSelectTitle = null;
    target.mDpvBuilding = null;
    target.mEtFeilv = null;
    target.mEtHuanchongqi = null;
  }
}
