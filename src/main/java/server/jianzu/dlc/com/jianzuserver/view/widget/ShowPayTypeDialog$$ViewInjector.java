/*
 * Binds ShowPayTypeDialog's six view fields to the views with matching ids in the given source
 * through ButterKnife's finder, and clears them again. inject needs the layout holding those ids
 * to be in place first; reset sets every field back to null so the dialog stops holding the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShowPayTypeDialog$$ViewInjector {
  /**
   * Each lookup is required. If an id is missing, the quoted field name is what the finder
   * reports. Each result is cast to the field's declared type, so an id bound to a different
   * widget class fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
    target.mImgShow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.details_ly, "field 'mDetailsLy'");
    target.mDetailsLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'mTvPaytype'");
    target.mTvPaytype = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'mBtnIncludeLeft'");
    target.mBtnIncludeLeft = (Button) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog target) {
    target.mTvTitle = null;
    target.mImgShow = null;
    target.mDetailsLy = null;
    target.mTvPaytype = null;
    target.mTvMoney = null;
    target.mBtnIncludeLeft = null;
  }
}
