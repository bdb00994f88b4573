/*
 * Binds the six views of RegisterActivity's layout to its injected fields and later clears them.
 * inject finds each required view by id in source through the ButterKnife finder, casts it and
 * assigns it to target. reset sets the same fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RegisterActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field description if the id is absent from the layout held
   * by source.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_numble, "field 'phoneNumble'");
    target.phoneNumble = (EditText) view;
    view = finder.findRequiredView(source, R.id.image_phone, "field 'imagePhone'");
    target.imagePhone = (ImageView) view;
    view = finder.findRequiredView(source, R.id.identifying_code, "field 'identifyingCode'");
    target.identifyingCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode'");
    target.getCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.register_login, "field 'registerLogin'");
    target.registerLogin = (Button) view;
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) view;
  }

  /**
   * Clears exactly the fields that inject assigns.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RegisterActivity target) {
    target.phoneNumble = null;
    target.imagePhone = null;
    target.identifyingCode = null;
    target.getCode = null;
    target.registerLogin = null;
    target.password = null;
  }
}
