/*
 * Binds the views of GetAddressActivity's layout into its fields and wires three click listeners,
 * in the form of ButterKnife's injector for that activity. inject looks each view up by resource
 * id through the finder, so the layout must already be inflated when it runs. reset clears the
 * same eleven fields so the activity no longer points at its views. The string passed with each id
 * names the field and method, for use in the error raised when a required view is missing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class GetAddressActivity$$ViewInjector {
  /**
   * Each lookup is followed by a cast to the field's type, so a view that has the right id but
   * another class fails here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.GetAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
    // Forwards the click to the activity's onViewClicked. The activity later sets its own
    // listeners on tv_add and tv_search, which replace this one, so only detaile_ly clicks arrive
    // there.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
    target.mImgShow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.detaile_ly, "field 'mDetaileLy' and method 'onViewClicked'");
    target.mDetaileLy = (FrameLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_build_name, "field 'mEtBuildName'");
    target.mEtBuildName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_build_floot, "field 'mEtBuildFloot'");
    target.mEtBuildFloot = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_address, "field 'mRvAddress'");
    target.mRvAddress = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.tv_real_address, "field 'mTvRealAddress'");
    target.mTvRealAddress = (TextView) view;
  }

  /**
   * Sets every injected field to null; the click listeners set in inject are not removed.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.GetAddressActivity target) {
    target.mToolbar = null;
    target.mTvAdd = null;
    target.mImgShow = null;
    target.mDetaileLy = null;
    target.mEtBuildName = null;
    target.mEtBuildFloot = null;
    target.mEtAddress = null;
    target.mTvSearch = null;
    target.mRvAddress = null;
    target.mMapView = null;
    target.mTvRealAddress = null;
  }
}
