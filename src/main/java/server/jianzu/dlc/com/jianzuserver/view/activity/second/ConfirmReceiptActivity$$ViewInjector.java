/*
 * Binds the views of a ConfirmReceiptActivity to its annotated fields and releases them again.
 * inject looks up each view by resource id inside source through the finder, casts it to the
 * field's declared type and stores it on target. The two include buttons also get click listeners
 * that forward to the activity's onViewClicked. reset sets all ten fields back to null, so it is
 * meant to follow inject when the views are let go.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ConfirmReceiptActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConfirmReceiptActivity target, Object source) {
    View view;
    // The quoted text names the field being bound and is carried by findRequiredView into its
    // error when the id is absent from source.
    view = finder.findRequiredView(source, R.id.img_search_icon, "field 'mImgSearchIcon'");
    target.mImgSearchIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.dropPopView1, "field 'mDropPopView1'");
    target.mDropPopView1 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView2, "field 'mDropPopView2'");
    target.mDropPopView2 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dropPopView3, "field 'mDropPopView3'");
    target.mDropPopView3 = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    target.mAutoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'mBtnIncludeLeft' and method 'onViewClicked'");
    target.mBtnIncludeLeft = (Button) view;
    // The left and right buttons share this one handler, and onViewClicked tells them apart by
    // view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'mBtnIncludeRight' and method 'onViewClicked'");
    target.mBtnIncludeRight = (Button) view;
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

  public static void reset(ConfirmReceiptActivity target) {
    // Nulls the same ten fields that inject set, dropping the references to the views; the click
    // listeners set on the buttons are not touched here.
    target.mImgSearchIcon = null;
    target.mEtSearch = null;
    target.mDropPopView1 = null;
    target.mDropPopView2 = null;
    target.mDropPopView3 = null;
    target.mBtnSearch = null;
    target.mAutoRv = null;
    target.mSwipeLy = null;
    target.mBtnIncludeLeft = null;
    target.mBtnIncludeRight = null;
  }
}
