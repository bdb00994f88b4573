/*
 * Binds the title, value and confirm views of a ComfirmHintDialog and sends confirm clicks to its
 * onViewClicked; reset drops the field references.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ComfirmHintDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmHintDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (TextView) view;
    // Only the confirm view gets a listener; the clicked view is passed through so the handler can
    // check its id.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Listeners set in inject remain on the view after the fields are cleared.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmHintDialog target) {
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvSure = null;
  }
}
