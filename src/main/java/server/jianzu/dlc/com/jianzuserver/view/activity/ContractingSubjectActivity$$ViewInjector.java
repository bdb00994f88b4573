/*
 * Binds each view of the contracting-subject screen to the matching field of the activity, and
 * clears those fields again. inject finds each view in source by resource id through the finder,
 * casts it to the field's widget type and stores it on target. The save and verification buttons
 * also get click listeners that forward to target.onViewClicked. reset nulls all eighteen fields
 * that inject set, so the activity should not touch them after reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractingSubjectActivity$$ViewInjector {
  /**
   * The description string names the field (and method) for the error ButterKnife raises when a
   * required id is missing from source, so a layout lacking any of these ids stops injection here.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractingSubjectActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    // Each cast fails with a ClassCastException if the layout uses a different widget class for
    // that id, so the layout and the field types must agree.
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ic_card, "field 'mEtIcCard'");
    target.mEtIcCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.personal_ly, "field 'mPersonalLy'");
    target.mPersonalLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'");
    target.mEtUnit = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_credit, "field 'mEtCredit'");
    target.mEtCredit = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_juridical_person, "field 'mEtJuridicalPerson'");
    target.mEtJuridicalPerson = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_juridical_person_id, "field 'mEtJuridicalPersonId'");
    target.mEtJuridicalPersonId = (EditText) view;
    view = finder.findRequiredView(source, R.id.company_ly, "field 'mCompanyLy'");
    target.mCompanyLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    // Save and verification share one handler; onViewClicked tells the two apart by the clicked
    // view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'mTvVerification' and method 'onViewClicked'");
    target.mTvVerification = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_personal, "field 'mRbPersonal'");
    target.mRbPersonal = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_company, "field 'mRbCompany'");
    target.mRbCompany = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.tv_statue, "field 'mTvStatue'");
    target.mTvStatue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_statue_c, "field 'mTvStatueC'");
    target.mTvStatueC = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_ly, "field 'mButtonLy'");
    target.mButtonLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = (EditText) view;
  }
  /**
   * Dropping these references lets the views be collected once the screen is gone; the listeners
   * set in inject stay on the views themselves.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractingSubjectActivity target) {
    target.mRadioGroup = null;
    target.mEtName = null;
    target.mEtIcCard = null;
    target.mPersonalLy = null;
    target.mEtUnit = null;
    target.mEtCredit = null;
    target.mEtJuridicalPerson = null;
    target.mEtJuridicalPersonId = null;
    target.mCompanyLy = null;
    target.mTvSave = null;
    target.mTvVerification = null;
    target.mRbPersonal = null;
    target.mRbCompany = null;
    target.mTvStatue = null;
    target.mTvStatueC = null;
    target.mButtonLy = null;
    target.mEtAddress = null;
    target.mEtMobile = null;
  }
}
