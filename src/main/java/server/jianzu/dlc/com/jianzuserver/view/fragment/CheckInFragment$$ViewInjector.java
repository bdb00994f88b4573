/*
 * Binds the five annotated views of a CheckInFragment by looking up each id in the given source
 * through the finder and casting the result into the matching field. reset clears those same
 * fields, so the fragment keeps no view references once it is released.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class CheckInFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing, naming the field from the description argument.
   * A view of another class would instead fail at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final CheckInFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_search_icon, "field 'mImgSearchIcon'");
    target.mImgSearchIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    target.mAutoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (TwinklingRefreshLayout) view;
  }

  public static void reset(CheckInFragment target) {
    target.mImgSearchIcon = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;
    target.mAutoRv = null;
    target.mSwipeLy = null;
  }
}
