/*
 * Binds the advertising screen's eight views into the activity's fields: the building and room
 * labels, the auto recycler view, the refresh layout, the amount label, the confirm checkbox, the
 * protocol label and the confirm button. inject looks each one up by id in source through the
 * ButterKnife finder and casts it to the field's type. findRequiredView fails with the quoted
 * field name when a view is absent.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class AdvertisingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AdvertisingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_budding, "field 'mTvBudding'");
    target.mTvBudding = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    target.mAutoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_comfir, "field 'mCbComfir'");
    target.mCbComfir = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = (Button) view;
  }

  /**
   * Clears all eight fields set by inject, dropping the activity's references to its views.
   */
  public static void reset(AdvertisingActivity target) {
    target.mTvBudding = null;
    target.mTvRoom = null;
    target.mAutoRv = null;
    target.mSwipeLy = null;
    target.mTvMoney = null;
    target.mCbComfir = null;
    target.mTvProtocol = null;
    target.mBtnSure = null;
  }
}
