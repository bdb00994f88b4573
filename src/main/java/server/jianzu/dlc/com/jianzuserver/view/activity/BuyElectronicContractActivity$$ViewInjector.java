/*
 * Binds the ten views of the electronic contract purchase screen to the activity's fields, and
 * reset nulls them again. Each lookup goes by a layout id and casts to the field's widget type,
 * including the custom AutoRecyclerView.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class BuyElectronicContractActivity$$ViewInjector {
  /**
   * findRequiredView fails, naming the quoted field, when an id is absent, so the layout must
   * define every one of these ids. A view of a different type would fail at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.BuyElectronicContractActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_numbers, "field 'mEtNumbers'");
    target.mEtNumbers = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvMoneys = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_alipay, "field 'mRbAlipay'");
    target.mRbAlipay = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_weachat, "field 'mRbWeachat'");
    target.mRbWeachat = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.cb_check, "field 'mCbCheck'");
    target.mCbCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_confim, "field 'mTvConfim'");
    target.mTvConfim = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
    target.mImgShow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cb_ly, "field 'mCbLy'");
    target.mCbLy = (LinearLayout) view;
  }

  /**
   * Nulls all ten fields so the target no longer references the views. inject must be called again
   * before they are used.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.BuyElectronicContractActivity target) {
    target.mEtNumbers = null;
    target.mTvMoneys = null;
    target.mRbAlipay = null;
    target.mRbWeachat = null;
    target.mRadioGroup = null;
    target.mCbCheck = null;
    target.mTvConfim = null;
    target.mRvList = null;
    target.mImgShow = null;
    target.mCbLy = null;
  }
}
