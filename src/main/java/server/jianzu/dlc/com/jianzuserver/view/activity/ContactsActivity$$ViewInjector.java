/*
 * Binds the five views of the contacts layout to ContactsActivity's fields and clears them again.
 * inject looks up each id in the given source through the ButterKnife Finder and casts it to the
 * field's type. reset nulls the same five fields. The quoted field name passed with each lookup is
 * used by the Finder to name the field when the id is not found.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SideBar;

public class ContactsActivity$$ViewInjector {
  /**
   * Each lookup is followed by a cast, so a layout view of another type fails here with
   * ClassCastException and not later in the activity.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContactsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.sidebar, "field 'sidebar'");
    target.sidebar = (SideBar) view;
    view = finder.findRequiredView(source, R.id.dialog, "field 'tvdialog'");
    target.tvdialog = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = (Button) view;
  }

  /**
   * Nulls exactly the fields inject assigned, so the activity keeps no view references once
   * unbound.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContactsActivity target) {
    target.autoRv = null;
    target.sidebar = null;
    target.tvdialog = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;
  }
}
