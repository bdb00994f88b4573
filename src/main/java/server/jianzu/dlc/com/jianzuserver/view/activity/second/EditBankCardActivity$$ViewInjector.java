/*
 * Binds the views of EditBankCardActivity from a layout source. inject looks up each id through
 * the ButterKnife finder, casts it into the matching field and wires both buttons to the
 * activity's single onViewClicked handler, while reset clears those same five fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class EditBankCardActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditBankCardActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_card, "field 'mTvCard'");
    target.mTvCard = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'mTvBank'");
    target.mTvBank = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = (Button) view;
    // The edit and delete buttons both forward to onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delect, "field 'mBtnDelect' and method 'onViewClicked'");
    target.mBtnDelect = (Button) view;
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

  public static void reset(EditBankCardActivity target) {
    target.mTvName = null;
    target.mTvCard = null;
    target.mTvBank = null;
    target.mBtnEdit = null;
    target.mBtnDelect = null;
  }
}
