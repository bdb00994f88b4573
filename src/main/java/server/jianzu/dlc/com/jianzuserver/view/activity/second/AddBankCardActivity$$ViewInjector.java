/*
 * Binds the ten bank-card form views to AddBankCardActivity fields and releases them. inject finds
 * each view in source by resource id, casts it to the field's declared type (EditText,
 * LinearLayout, CheckBox, Button or AutoRecyclerView) and assigns it. findRequiredView fails with
 * the quoted field description when an id is missing. reset nulls the same fields, so both methods
 * must list identical fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class AddBankCardActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddBankCardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_card, "field 'mEtCard'");
    target.mEtCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_bank, "field 'mEtBank'");
    target.mEtBank = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_city, "field 'mEtCity'");
    target.mEtCity = (EditText) view;
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.cb, "field 'mCb'");
    target.mCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.ly, "field 'mLy'");
    target.mLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = (Button) view;
    // The city search result list is cast to the app's AutoRecyclerView, so the layout must
    // declare that type for rv.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (AutoRecyclerView) view;
  }

  /**
   * Sets every field that inject assigned back to null.
   */
  public static void reset(AddBankCardActivity target) {
    target.mEtName = null;
    target.mEtCard = null;
    target.mEtBank = null;
    target.mEtPhone = null;
    target.mEtCity = null;
    target.mView = null;
    target.mCb = null;
    target.mLy = null;
    target.mBtnSure = null;
    target.mRv = null;
  }
}
