/*
 * Binds and unbinds ContractBillFragment's list. inject looks up rv_list in source, fails if the
 * view is missing, and stores it in mRvList; reset clears the field.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractBillFragment$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, ContractBillFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(ContractBillFragment target) {
    target.mRvList = null;
  }
}
