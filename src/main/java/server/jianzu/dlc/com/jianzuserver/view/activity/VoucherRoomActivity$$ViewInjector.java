/*
 * Binds the seven views of a VoucherRoomActivity layout to the activity's fields, and clears them
 * again. inject looks up each id through the ButterKnife finder, which fails on a missing required
 * view, then casts the view to the field's type. reset sets the same fields to null so the
 * activity stops holding the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class VoucherRoomActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VoucherRoomActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_year, "field 'mDpYear'");
    target.mDpYear = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_month, "field 'mDpMonth'");
    target.mDpMonth = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // view_line stays a plain View because the activity only uses it as the anchor for its three
    // drop-down lists.
    target.mViewLine = view;
    // The checkbox is cast inline instead of through the shared view variable, and the result is
    // the same.
    target.mCbHongzipiao = (CheckBox) finder.findRequiredView(source, R.id.cb_hongzipiao, "field 'mCbHongzipiao'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
  }

  public static void reset(VoucherRoomActivity target) {
    target.mDpType = null;
    target.mDpYear = null;
    target.mDpMonth = null;
    target.mTvSearch = null;
    target.mViewLine = null;
    target.mCbHongzipiao = null;
    target.mRv = null;
  }
}
