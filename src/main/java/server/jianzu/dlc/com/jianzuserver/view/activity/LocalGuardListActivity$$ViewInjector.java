/*
 * Binds the status dropdown, room number box and room list of the offline door access screen to
 * LocalGuardListActivity's fields. Each view is required and cast to its field type, and reset
 * nulls the same three fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class LocalGuardListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LocalGuardListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.room_number_et, "field 'roomNumberEt'");
    target.roomNumberEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (AutoRecyclerView) view;
  }

  public static void reset(LocalGuardListActivity target) {
    target.status = null;
    target.roomNumberEt = null;
    target.mRvList = null;
  }
}
