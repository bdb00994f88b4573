/*
 * Binds each AddGoodsDialog view field to the view with the matching id and clears those fields
 * again. inject looks up eight views from source through the ButterKnife Finder and casts each one
 * to its field's type. reset sets the same eight fields to null. inject needs a source whose
 * layout already holds every id, because findRequiredView fails on a missing id and names the
 * quoted field in its error.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddGoodsDialog$$ViewInjector {
  /**
   * Each lookup is followed at once by a cast to the field's declared type. A view of another
   * class under that id fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final AddGoodsDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select_title, "field 'tvSelectTitle'");
    target.tvSelectTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_select, "field 'dpSelect'");
    // Both drop-down fields take the project's DropPopView type, so the layout must declare that
    // view class for dp_select and dp_select_good.
    target.dpSelect = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_select_good, "field 'dpSelectGood'");
    target.dpSelectGood = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.ly_select_good, "field 'lySelectGood'");
    target.lySelectGood = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_free_name, "field 'etFreeName'");
    target.etFreeName = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
  }

  /**
   * This clears only the fields. It does nothing to the views themselves.
   */
  public static void reset(AddGoodsDialog target) {
    target.tvTitle = null;
    target.tvSelectTitle = null;
    target.dpSelect = null;
    target.dpSelectGood = null;
    target.lySelectGood = null;
    target.etFreeName = null;
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
  }
}
