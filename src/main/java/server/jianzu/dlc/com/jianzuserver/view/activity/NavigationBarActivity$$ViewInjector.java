/*
 * Binds NavigationBarActivity's list and its two switch fields through required id lookups, and
 * wires clicks on the tv_manage view to onViewClicked. reset clears only the three fields; the
 * click listener on tv_manage stays in place.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class NavigationBarActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationBarActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.own_rv, "field 'mOwnRv'");
    target.mOwnRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.img_address_switch, "field 'mImgAddressSwitch'");
    target.mImgAddressSwitch = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.img_state_switch, "field 'mImgStateSwitch'");
    target.mImgStateSwitch = (CheckBox) view;
    // tv_manage is looked up only to attach the listener; the string names the method in the error
    // raised if the id is absent.
    view = finder.findRequiredView(source, R.id.tv_manage, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(NavigationBarActivity target) {
    target.mOwnRv = null;
    target.mImgAddressSwitch = null;
    target.mImgStateSwitch = null;
  }
}
