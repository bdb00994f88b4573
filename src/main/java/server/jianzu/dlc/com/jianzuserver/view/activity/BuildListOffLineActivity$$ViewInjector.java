/*
 * Looks up the required rv_list view in the given source, casts it to RecyclerView and stores it
 * in the activity's mRvList field; reset sets that field back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BuildListOffLineActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BuildListOffLineActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(BuildListOffLineActivity target) {
    target.mRvList = null;
  }
}
