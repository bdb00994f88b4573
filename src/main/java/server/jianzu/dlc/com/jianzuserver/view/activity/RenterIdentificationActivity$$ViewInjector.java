/*
 * Binds each view field of RenterIdentificationActivity to its layout view by id and attaches
 * click listeners to the front image, the reverse image and the save text, each forwarding to
 * onViewClicked. reset sets the same twenty fields back to null. inject must run before the
 * activity reads any of these fields, and after reset they stay null until inject runs again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

// Generated code from Butter Knife. Do not modify!
public class RenterIdentificationActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which in Butter Knife throws if the id is not found
   * in source; the quoted string names the field in that error. Each cast assumes the layout view
   * has the declared class, so a layout change to another widget type fails here with a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RenterIdentificationActivity target, Object source) {
    // One local is reused for every lookup; each field is assigned before the next lookup
    // overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_acount, "field 'mTvAcount'");
    target.mTvAcount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_personal, "field 'mRbPersonal'");
    target.mRbPersonal = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_company, "field 'mRbCompany'");
    target.mRbCompany = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_other, "field 'mRbOther'");
    target.mRbOther = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.personnel_ly, "field 'mPersonnelLy'");
    target.mPersonnelLy = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'");
    target.mEtUnit = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_credit, "field 'mEtCredit'");
    target.mEtCredit = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_juridical_person, "field 'mEtJuridicalPerson'");
    target.mEtJuridicalPerson = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_juridical_person_id, "field 'mEtJuridicalPersonId'");
    target.mEtJuridicalPersonId = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.company_ly, "field 'mCompanyLy'");
    target.mCompanyLy = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.tv_statue, "field 'mTvStatue'");
    target.mTvStatue = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_front, "field 'mImgFront' and method 'onViewClicked'");
    target.mImgFront = (ImageView) view;
    // The listener captures target, which is why the parameter is final, and passes the clicked
    // view on, so onViewClicked tells its three sources apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The reverse image shares the same handler; onViewClicked maps this id to picture index 1.
    view = finder.findRequiredView(source, R.id.img_reverse, "field 'mImgReverse' and method 'onViewClicked'");
    target.mImgReverse = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_card_ly, "field 'mIdCardLy'");
    target.mIdCardLy = (FrameLayout) view;
    // The save text also routes to onViewClicked, where it runs validation and submission.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'mEtIdCard'");
    target.mEtIdCard = (EditText) view;
  }
  /**
   * Clears exactly the twenty fields set by inject, in the same order; the click listeners set on
   * the views are not removed.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RenterIdentificationActivity target) {
    target.mTvAcount = null;
    target.mTvName = null;
    target.mRbPersonal = null;
    target.mRbCompany = null;
    target.mRbOther = null;
    target.mRadioGroup = null;
    target.mEtName = null;
    target.mPersonnelLy = null;
    target.mEtUnit = null;
    target.mEtCredit = null;
    target.mEtJuridicalPerson = null;
    target.mEtJuridicalPersonId = null;
    target.mEtAddress = null;
    target.mCompanyLy = null;
    target.mTvStatue = null;
    target.mImgFront = null;
    target.mImgReverse = null;
    target.mIdCardLy = null;
    target.mTvSave = null;
    target.mEtIdCard = null;
  }
}
