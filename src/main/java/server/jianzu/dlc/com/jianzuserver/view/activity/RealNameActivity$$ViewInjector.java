/*
 * Binds RealNameActivity's front and reverse image views, its confirm button and its back image by
 * id. A click on any of the four goes to onViewClicked. reset nulls the fields but leaves the
 * listeners on the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RealNameActivity$$ViewInjector {
  /**
   * Binding stops with an error if any of the four ids is missing from the source.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RealNameActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_front, "field 'mImgFront' and method 'onViewClicked'");
    target.mImgFront = (ImageView) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_reverse, "field 'mImgReverse' and method 'onViewClicked'");
    target.mImgReverse = (ImageView) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    // img_sure is cast to Button rather than ImageView, so the layout must hold a Button or a
    // subclass of it under that id.
    view = finder.findRequiredView(source, R.id.img_sure, "field 'mImgSure' and method 'onViewClicked'");
    target.mImgSure = (Button) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = (ImageView) view;
    ((View) view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RealNameActivity target) {
    target.mImgFront = null;
    target.mImgReverse = null;
    target.mImgSure = null;
    target.mImgBack = null;
  }
}
