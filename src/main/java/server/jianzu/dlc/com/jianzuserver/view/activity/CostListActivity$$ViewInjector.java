/*
 * Binds the views of a CostListActivity layout into its annotated fields and clears them again.
 * inject must run once the layout exists and before any field is read. reset drops the references
 * so the activity stops pointing at its views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CostListActivity$$ViewInjector {
  /**
   * Each lookup passes a description naming the field, which ButterKnife puts in the error it
   * raises when the id is missing. The cast fails if the view's class differs from the field type.
   */
  public static void inject(ButterKnife.Finder finder, final CostListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_money, "field 'mRvMoney'");
    target.mRvMoney = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_room_list_boot_txt, "field 'mTvRoomListBootTxt'");
    target.mTvRoomListBootTxt = (TextView) view;
  }

  public static void reset(CostListActivity target) {
    target.mTvBuild = null;
    target.mTvRoom = null;
    target.mRvMoney = null;
    target.mTvRoomListBootTxt = null;
  }
}
