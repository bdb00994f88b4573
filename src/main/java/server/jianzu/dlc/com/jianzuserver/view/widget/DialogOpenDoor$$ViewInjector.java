/*
 * Copies the views with ids txt_value, btn_cancle and text out of the dialog's layout into
 * DialogOpenDoor's fields when ButterKnife.inject runs in its onCreate, and reset sets the same
 * three fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogOpenDoor$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.DialogOpenDoor target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the field from the quoted text.
    view = finder.findRequiredView(source, R.id.txt_value, "field 'mTxtValue'");
    target.mTxtValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle'");
    target.mBtnCancle = (Button) view;
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.DialogOpenDoor target) {
    target.mTxtValue = null;
    target.mBtnCancle = null;
    target.mText = null;
  }
}
