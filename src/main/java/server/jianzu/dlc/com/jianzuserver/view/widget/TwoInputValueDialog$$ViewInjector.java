/*
 * Binds the two-input dialog's views to its fields and routes the two button taps to its click
 * handler; reset clears the fields. inject fetches each id from source through the finder, casts
 * the view and stores it on the target. tv_left and tv_right also get a listener that forwards the
 * tapped view to onViewClicked, which tells the two apart by id. reset nulls the nine fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class TwoInputValueDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TwoInputValueDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_top, "field 'mEtTop'");
    target.mEtTop = (EditText) view;
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_bottom, "field 'mEtBottom'");
    target.mEtBottom = (EditText) view;
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = (LinearLayout) view;
    // The anonymous listener captures target, which the language requires to be final here. The
    // listener keeps the dialog reachable from the view for as long as the view exists.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_top_left, "field 'mTvTopLeft'");
    target.mTvTopLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
    target.mTvBottomLeft = (TextView) view;
  }

  /**
   * Only the fields are cleared. The click listeners stay on the two views and still point at the
   * target.
   */
  public static void reset(TwoInputValueDialog target) {
    target.mTvTitle = null;
    target.mEtTop = null;
    target.mTopLayout = null;
    target.mEtBottom = null;
    target.mBottomLayout = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvTopLeft = null;
    target.mTvBottomLeft = null;
  }
}
