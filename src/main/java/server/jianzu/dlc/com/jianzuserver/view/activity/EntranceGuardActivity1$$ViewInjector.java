/*
 * Binds EntranceGuardActivity1's two drop-down filters, its room-number field and its room list to
 * the matching fields. There are no click bindings. reset sets all four fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class EntranceGuardActivity1$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EntranceGuardActivity1 target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks the id, so every view
    // here is mandatory.
    view = finder.findRequiredView(source, R.id.budding, "field 'budding'");
    target.budding = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.room_number_et, "field 'roomNumberEt'");
    target.roomNumberEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.entrance1_list, "field 'entrance1List'");
    target.entrance1List = (AutoRecyclerView) view;
  }

  public static void reset(EntranceGuardActivity1 target) {
    target.budding = null;
    target.status = null;
    target.roomNumberEt = null;
    target.entrance1List = null;
  }
}
