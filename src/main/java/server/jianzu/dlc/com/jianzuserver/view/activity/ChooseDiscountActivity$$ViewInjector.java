/*
 * Binds ChooseDiscountActivity's list and confirm button, and calls the activity's no-argument
 * onViewClicked when the button is clicked, dropping the clicked view. reset clears both fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChooseDiscountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChooseDiscountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    // The button is the only view here that gets a listener; the list is only bound.
    view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(ChooseDiscountActivity target) {
    target.mRvList = null;
    target.mBtnAction = null;
  }
}
