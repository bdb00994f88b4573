/*
 * Binds the button and text views of AddNewRoomActivity4's layout to its fields by resource id,
 * failing if any id is missing from the source view.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddNewRoomActivity4$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddNewRoomActivity4 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1'");
    target.btn1 = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2'");
    target.btn2 = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_3, "field 'btn3'");
    target.btn3 = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_room_list_boot_txt, "field 'tvRoomListBootTxt'");
    target.tvRoomListBootTxt = (TextView) view;
  }

  /**
   * Nulls the same four fields that inject sets, so the activity stops holding those views.
   */
  public static void reset(AddNewRoomActivity4 target) {
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.tvRoomListBootTxt = null;
  }
}
