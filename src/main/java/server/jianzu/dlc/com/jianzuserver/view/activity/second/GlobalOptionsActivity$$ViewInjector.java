/*
 * Binds GlobalOptionsActivity's three LineEditText inputs and its help image by id through the
 * ButterKnife finder; no click handlers are attached here, and reset nulls the same four fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.LineEditText;

public class GlobalOptionsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GlobalOptionsActivity target, Object source) {
    View view;
    // Each lookup fails if the id is missing from the source, and a view of another type makes the
    // cast throw ClassCastException.
    view = finder.findRequiredView(source, R.id.et_day, "field 'mEtDay'");
    target.mEtDay = (LineEditText) view;
    view = finder.findRequiredView(source, R.id.img_help, "field 'mImgHelp'");
    target.mImgHelp = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_gard_day, "field 'mEtGardDay'");
    target.mEtGardDay = (LineEditText) view;
    view = finder.findRequiredView(source, R.id.et_kejian_day, "field 'mEtKejianDay'");
    target.mEtKejianDay = (LineEditText) view;
  }

  public static void reset(GlobalOptionsActivity target) {
    target.mEtDay = null;
    target.mImgHelp = null;
    target.mEtGardDay = null;
    target.mEtKejianDay = null;
  }
}
