/*
 * Binds the three item TextViews of ChooseDevicesTypeActivity and sends a click on any of them to
 * its one onViewClicked method. The clicked view is passed along, so the activity can tell the
 * items apart by id. reset clears the three fields, but the click listeners stay attached to the
 * views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChooseDevicesTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChooseDevicesTypeActivity target, Object source) {
    View view;
    // The description names both the field and the method, because this id is used for both.
    view = finder.findRequiredView(source, R.id.tv_item_01, "field 'mTvItem01' and method 'onViewClicked'");
    target.mTvItem01 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view p0 is forwarded unchanged; target is declared final so that the
          // anonymous listener can capture it.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_item_02, "field 'mTvItem02' and method 'onViewClicked'");
    target.mTvItem02 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_item_03, "field 'mTvItem03' and method 'onViewClicked'");
    target.mTvItem03 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(ChooseDevicesTypeActivity target) {
    target.mTvItem01 = null;
    target.mTvItem02 = null;
    target.mTvItem03 = null;
  }
}
