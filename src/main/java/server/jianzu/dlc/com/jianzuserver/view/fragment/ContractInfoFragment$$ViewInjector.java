/*
 * Binds the four views that ContractInfoFragment declares with @InjectView and later clears them.
 * inject looks up each id in the source and casts it into the matching target field, and reset
 * nulls those same fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

// Generated code from Butter Knife. Do not modify!
public class ContractInfoFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a missing id fails there, and the description
   * string names the field it was meant for.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.ContractInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'");
    target.mTvDeposit = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.ContractInfoFragment target) {
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mRvList = null;
    target.mTvDeposit = null;
  }
}
