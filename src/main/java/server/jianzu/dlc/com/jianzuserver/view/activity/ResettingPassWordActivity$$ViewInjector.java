/*
 * Copies the four password-reset views from the inflated layout into the activity's fields and
 * clears them again. inject casts each looked-up view to its field's type, and reset nulls the
 * same four fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ResettingPassWordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ResettingPassWordActivity target, Object source) {
    View view;
    // The quoted description names the field in the error the Finder raises when this id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.old_pw, "field 'oldPw'");
    target.oldPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.new_pw, "field 'newPw'");
    target.newPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.confirm_pw, "field 'confirmPw'");
    target.confirmPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ResettingPassWordActivity target) {
    target.oldPw = null;
    target.newPw = null;
    target.confirmPw = null;
    target.btnIncludeMiddle = null;
  }
}
