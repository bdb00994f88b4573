/*
 * Binds DevicesSettingActivity's five views by id from the source, casting each to its field type.
 * reset nulls them again. No click handlers are attached here; the activity wires its own
 * listeners in code.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.LineEditText;

/**
 * Binds the views of DevicesSettingActivity.
 */
public class DevicesSettingActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field name if its id is absent from the source, so the
   * layout must contain all five ids.
   */
  public static void inject(ButterKnife.Finder finder, DevicesSettingActivity target, Object source) {
    View tvSelectTitleView = finder.findRequiredView(source, R.id.tv_select_title, "field 'mTvSelectTitle'");
    target.mTvSelectTitle = (TextView)tvSelectTitleView;
    View dpvBuildingView = finder.findRequiredView(source, R.id.dpv_building, "field 'mDpvBuilding'");
    target.mDpvBuilding = (DropPopView)dpvBuildingView;
    View etYujinView = finder.findRequiredView(source, R.id.et_yujin, "field 'mEtYujin'");
    target.mEtYujin = (LineEditText)etYujinView;
    View cbLockView = finder.findRequiredView(source, R.id.cb_lock, "field 'mCbLock'");
    target.mCbLock = (CheckBox)cbLockView;
    View cbMessageView = finder.findRequiredView(source, R.id.cb_message, "field 'mCbMessage'");
    target.mCbMessage = (CheckBox)cbMessageView;
  }

  /**
   * Clears every field that inject set, dropping the activity's references to its views.
   */
  public static void reset(DevicesSettingActivity target) {
    target.mTvSelectTitle = null;
    target.mDpvBuilding = null;
    target.mEtYujin = null;
    target.mCbLock = null;
    target.mCbMessage = null;
  }
}
