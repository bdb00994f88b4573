/*
 * Binds the four views of a ContractNoteActivity from a given source by id and releases them
 * again. inject looks up each id through the ButterKnife finder and casts it into the matching
 * field. reset sets those same fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ContractNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractNoteActivity target, Object source) {
    View view;
    // findRequiredView throws, rather than returning null, when the id is absent, and the quoted
    // field name goes into that error.
    view = finder.findRequiredView(source, R.id.dropPopView1, "field 'mDropPopView1'");
    target.mDropPopView1 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView2, "field 'mDropPopView2'");
    target.mDropPopView2 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  /**
   * After reset the fields are null, so inject must run again before the activity reads any of
   * them.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractNoteActivity target) {
    target.mDropPopView1 = null;
    target.mDropPopView2 = null;
    target.mBtnSearch = null;
    target.mRvList = null;
  }
}
