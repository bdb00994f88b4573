/*
 * Binds the eight view fields of ProcessDetailsActivity from the given source by id. It also wires
 * the add, add-send and save views to onViewClicked, which tells them apart by view id. reset
 * nulls every field but leaves the click listeners attached to the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ProcessDetailsActivity$$ViewInjector {
  /**
   * findRequiredView fails on any id missing from the source. Each view is then cast to its
   * field's declared type, so a view of a different class under one of these ids fails here.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ProcessDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'");
    target.mTvBuilding = (TextView) view;
    view = finder.findRequiredView(source, R.id.approvers_list, "field 'mApproversList'");
    target.mApproversList = (RecyclerView) view;
    // Each clickable view gets its own listener that forwards the clicked view. That is why
    // onViewClicked has to switch on getId to know which one fired.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_list, "field 'mSendList'");
    target.mSendList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add_send, "field 'mTvAddSend' and method 'onViewClicked'");
    target.mTvAddSend = (TextView) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ProcessDetailsActivity target) {
    target.mEtName = null;
    target.mDpType = null;
    target.mTvBuilding = null;
    target.mApproversList = null;
    target.mTvAdd = null;
    target.mSendList = null;
    target.mTvAddSend = null;
    target.mTvSave = null;
  }
}
