/*
 * Binds the views of a TransactionActivity2 by looking each one up by resource id in the given
 * source and casting it to the field's widget type, and clears them again. inject must run before
 * the activity uses those fields, and reset undoes it by nulling every one.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class TransactionActivity2$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, whose description string names the field so that a
   * missing view can be reported. A view of the wrong type fails at the cast with a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final TransactionActivity2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_host, "field 'tvRoomHost'");
    target.tvRoomHost = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_pay_people, "field 'etPayPeople'");
    target.etPayPeople = (EditText) view;
    view = finder.findRequiredView(source, R.id.auto_add_house_info, "field 'autoAddHouseInfo'");
    target.autoAddHouseInfo = (AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.rl_show_details, "field 'rlShowDetails'");
    target.rlShowDetails = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ly_two_btn, "field 'lyTwoBtn'");
    target.lyTwoBtn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.ly_collect, "field 'lyCollect'");
    target.lyCollect = (LinearLayout) view;
  }

  /**
   * Nulls all eight fields that inject sets, so the activity no longer holds those views.
   */
  public static void reset(TransactionActivity2 target) {
    target.tvRoomName = null;
    target.tvRoomHost = null;
    target.etPayPeople = null;
    target.autoAddHouseInfo = null;
    target.rlShowDetails = null;
    target.lyTwoBtn = null;
    target.btnIncludeMiddle = null;
    target.lyCollect = null;
  }
}
