/*
 * Binds the three views RemoveContractActivity uses to their layout ids. inject looks each one up
 * through the ButterKnife finder and casts it to the field's type, and reset nulls the same three
 * fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class RemoveContractActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so the inflated layout must hold all
   * three views; the quoted field names only label that failure.
   */
  public static void inject(ButterKnife.Finder finder, final RemoveContractActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_list_boot_txt, "field 'tvRoomListBootTxt'");
    target.tvRoomListBootTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.auto_add, "field 'autoAdd'");
    target.autoAdd = (AutoAddLayout) view;
  }

  public static void reset(RemoveContractActivity target) {
    target.tvRoomListBootTxt = null;
    target.btnIncludeMiddle = null;
    target.autoAdd = null;
  }
}
