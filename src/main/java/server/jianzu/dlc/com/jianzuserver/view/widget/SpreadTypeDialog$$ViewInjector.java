/*
 * Binds SpreadTypeDialog's three buttons to views in the source via ButterKnife, and gives each
 * one a click listener that forwards to the dialog's onViewClicked, which dispatches on view id.
 * reset nulls the three fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SpreadTypeDialog$$ViewInjector {
  /**
   * All three lookups are required, and the listeners capture the final target, so every button
   * click reaches the same dialog method.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.SpreadTypeDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_free, "field 'mBtnFree' and method 'onViewClicked'");
    target.mBtnFree = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_one_key, "field 'mBtnOneKey' and method 'onViewClicked'");
    target.mBtnOneKey = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_reward, "field 'mBtnReward' and method 'onViewClicked'");
    target.mBtnReward = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.SpreadTypeDialog target) {
    target.mBtnFree = null;
    target.mBtnOneKey = null;
    target.mBtnReward = null;
  }
}
