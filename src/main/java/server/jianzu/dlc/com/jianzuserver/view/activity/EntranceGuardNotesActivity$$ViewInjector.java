/*
 * Binds three required views of EntranceGuardNotesActivity by resource id, casting each to the
 * field's widget type. reset later sets the same three fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class EntranceGuardNotesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EntranceGuardNotesActivity target, Object source) {
    View view;
    // The description string names the field and is used in the error raised when a required view
    // is missing from source.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.linear, "field 'mLinear'");
    target.mLinear = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.people_list, "field 'mPeopleList'");
    target.mPeopleList = (RecyclerView) view;
  }

  public static void reset(EntranceGuardNotesActivity target) {
    target.mTvTime = null;
    target.mLinear = null;
    target.mPeopleList = null;
  }
}
