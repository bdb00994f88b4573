/*
 * Binds the entrance-guard screen's views to fields of an EntranceGuardActivity and sends taps on
 * its action buttons to the activity's one onViewClicked handler. inject looks up each view in the
 * source by resource id, casts it into the matching field and, for the clickable ones, adds a
 * listener. reset sets every field back to null. inject must run before the activity reads any of
 * these fields, and reset clears exactly the fields that inject fills.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class EntranceGuardActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails at this point
   * instead of leaving a null field; the quoted text names the field, and method if any, that the
   * failure message reports.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity target, Object source) {
    // One local is reused for every lookup; each assignment replaces the previous view before its
    // cast into the next field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_pw, "field 'mTvPw'");
    target.mTvPw = (TextView) view;
    // The eye toggle is the only view cast to CheckBox; its check listener is attached by the
    // activity, not here.
    view = finder.findRequiredView(source, R.id.cb_eye, "field 'mCbEye'");
    target.mCbEye = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_equipment, "field 'mTvEquipment'");
    target.mTvEquipment = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'mTvRent'");
    target.mTvRent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) view;
    // From here on, each clickable button follows one pattern: store the field, then add a
    // listener that passes the clicked view on, so onViewClicked tells the buttons apart by view
    // id. target is final so these anonymous listeners can capture it.
    view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_set_pw, "field 'mTvSetPw' and method 'onViewClicked'");
    target.mTvSetPw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_temporary_pw, "field 'mTvTemporaryPw' and method 'onViewClicked'");
    target.mTvTemporaryPw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_empower, "field 'mTvEmpower' and method 'onViewClicked'");
    target.mTvEmpower = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bind_lock, "field 'mTvBindLock' and method 'onViewClicked'");
    target.mTvBindLock = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_synchro_pw, "field 'mTvSynchroPw' and method 'onViewClicked'");
    target.mTvSynchroPw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote' and method 'onViewClicked'");
    target.mTvNote = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_power_note, "field 'mTvPowerNote' and method 'onViewClicked'");
    target.mTvPowerNote = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The status label is display-only, so it gets a field but no listener, unlike the buttons
    // before and after it.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_card, "field 'mTvAddCard' and method 'onViewClicked'");
    target.mTvAddCard = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_manage_card, "field 'mTvManageCard' and method 'onViewClicked'");
    target.mTvManageCard = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls all eighteen fields that inject sets. The listeners added in inject are not removed
   * here; only the activity's references to the views are dropped.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity target) {
    target.mTvPw = null;
    target.mCbEye = null;
    target.mTvBuild = null;
    target.mTvRoom = null;
    target.mTvEquipment = null;
    target.mTvRent = null;
    target.mTvDate = null;
    target.mTvOpen = null;
    target.mTvSetPw = null;
    target.mTvTemporaryPw = null;
    target.mTvEmpower = null;
    target.mTvBindLock = null;
    target.mTvSynchroPw = null;
    target.mTvNote = null;
    target.mTvPowerNote = null;
    target.mTvStatus = null;
    target.mTvAddCard = null;
    target.mTvManageCard = null;
  }
}
