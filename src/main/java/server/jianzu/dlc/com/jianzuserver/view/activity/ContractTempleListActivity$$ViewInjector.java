/*
 * Binds the rv_list view of a ContractTempleListActivity into its mRvList field on inject, and
 * sets that field back to null on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractTempleListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractTempleListActivity target, Object source) {
    View view;
    // If the layout lacks rv_list, this lookup throws instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractTempleListActivity target) {
    target.mRvList = null;
  }
}
