/*
 * Looks up the required budding_list view in source, casts it to RecyclerView and stores it in
 * mBuddingList, while reset sets that field back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BuddingListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BuddingListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.budding_list, "field 'mBuddingList'");
    target.mBuddingList = (RecyclerView) view;
  }

  public static void reset(BuddingListActivity target) {
    target.mBuddingList = null;
  }
}
