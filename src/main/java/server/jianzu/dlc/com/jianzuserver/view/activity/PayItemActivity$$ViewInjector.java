/*
 * Binds the footer text view and the included button of the pay-item screen to PayItemActivity by
 * id, casting each found view; reset clears both fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class PayItemActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.PayItemActivity target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with the quoted field name in its message.
    view = finder.findRequiredView(source, R.id.tv_room_list_boot_txt, "field 'tvRoomListBootTxt'");
    target.tvRoomListBootTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_include, "field 'btnInclude'");
    target.btnInclude = (Button) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.PayItemActivity target) {
    target.tvRoomListBootTxt = null;
    target.btnInclude = null;
  }
}
