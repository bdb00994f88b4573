/*
 * Finds the required message_list view and stores it as an AutoRecyclerView in messageList; reset
 * nulls that field so the activity drops its reference to the view.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class MessageNoticeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.MessageNoticeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_list, "field 'messageList'");
    target.messageList = (AutoRecyclerView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.MessageNoticeActivity target) {
    target.messageList = null;
  }
}
