/*
 * Binds the renter-information screen's layout views onto a RenterInfoActivity and later releases
 * them. inject looks up seventeen required views by id from the given source, casts each to its
 * declared widget type and stores it in the matching activity field. Six of those views (sex, call
 * icon, card type, birthday, marital status and finish) also get a click listener that forwards to
 * the activity's single onViewClicked handler. reset nulls the same seventeen fields so the
 * activity stops holding view references.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RenterInfoActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails rather than returning null when the id
   * is absent, so every field assigned here is non-null once inject returns. The text argument
   * names the field and method only for that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final RenterInfoActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup; each assignment casts it to the field's
    // type, so the widget class in the layout must match the field declaration.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    // Views bound to both a field and onViewClicked get their listener right after the field is
    // set, while view still points at them.
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onViewClicked'");
    target.mTvSex = (TextView) view;
    // All six listeners call the same method with the clicked view; the activity tells them apart
    // by switching on the view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.img_call, "field 'mImgCall' and method 'onViewClicked'");
    target.mImgCall = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'mEtIdCard'");
    target.mEtIdCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_card_type, "field 'mTvCardType' and method 'onViewClicked'");
    target.mTvCardType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onViewClicked'");
    target.mTvBirthday = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_marital_status, "field 'mTvMaritalStatus' and method 'onViewClicked'");
    target.mTvMaritalStatus = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_personal, "field 'mRbPersonal'");
    target.mRbPersonal = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_company, "field 'mRbCompany'");
    target.mRbCompany = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.et_profession, "field 'mEtProfession'");
    target.mEtProfession = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'");
    target.mEtUnit = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_record, "field 'mEtRecord'");
    target.mEtRecord = (EditText) view;
  }

  /**
   * Clears exactly the fields set in inject; listeners already attached stay on the views
   * themselves.
   */
  public static void reset(RenterInfoActivity target) {
    target.mRadioGroup = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mEtPhone = null;
    target.mImgCall = null;
    target.mEtIdCard = null;
    target.mTvCardType = null;
    target.mTvBirthday = null;
    target.mEtAddress = null;
    target.mTvMaritalStatus = null;
    target.mRvList = null;
    target.mTvFinish = null;
    target.mRbPersonal = null;
    target.mRbCompany = null;
    target.mEtProfession = null;
    target.mEtUnit = null;
    target.mEtRecord = null;
  }
}
