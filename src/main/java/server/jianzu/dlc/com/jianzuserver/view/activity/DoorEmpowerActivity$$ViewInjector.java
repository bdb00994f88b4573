/*
 * Binds twelve view fields of DoorEmpowerActivity by id through ButterKnife's Finder. No click
 * listeners are attached here; the activity registers its own listener on btnIncludeMiddle in
 * init. inject must finish before init uses that button. reset sets all twelve fields back to
 * null. findRequiredView fails if the layout lacks any of these ids, and its description string
 * names the missing field.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class DoorEmpowerActivity$$ViewInjector {
  /**
   * Each cast assumes the layout declares that view with the matching widget type, including the
   * custom DropPopView behind mode.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.DoorEmpowerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.room_name, "field 'roomName'");
    target.roomName = (TextView) view;
    view = finder.findRequiredView(source, R.id.empower_explain, "field 'empowerExplain'");
    target.empowerExplain = (TextView) view;
    view = finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit'");
    target.inputEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.mode, "field 'mode'");
    target.mode = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.empower_status, "field 'empowerStatus'");
    target.empowerStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = (TextView) view;
    // The only bound view that the activity's shown code uses. init sets its label and listener.
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
  }

  /**
   * Clears the fields only. Any listener init set on the button stays on the view.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.DoorEmpowerActivity target) {
    target.head = null;
    target.userName = null;
    target.userPhone = null;
    target.roomName = null;
    target.empowerExplain = null;
    target.inputEdit = null;
    target.mode = null;
    target.relativeLayout = null;
    target.empowerStatus = null;
    target.startTime = null;
    target.endTime = null;
    target.btnIncludeMiddle = null;
  }
}
