/*
 * Binds all fourteen views of the pay card layout into ShowPayCardDialog's fields, and reset nulls
 * each of them. No click handlers are attached here, because the dialog sets its own on the cancel
 * and confirm texts.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShowPayCardDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog target, Object source) {
    // One View variable is reused for each lookup and then cast to the field's declared type; a
    // view of another type under that id would make the cast throw ClassCastException.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rv_card, "field 'mRvCard'");
    target.mRvCard = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_card, "field 'mTvCard'");
    target.mTvCard = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy'");
    target.mTvCopy = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.text3, "field 'mText3'");
    target.mText3 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'mTvBank'");
    target.mTvBank = (android.widget.TextView) view;
    // details_ly is the container the dialog shows once a card is picked and hides on every
    // setValue or setCashValue.
    view = finder.findRequiredView(source, R.id.card_ly, "field 'mCardLy'");
    target.mCardLy = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.details_ly, "field 'mDetailsLy'");
    target.mDetailsLy = (android.widget.LinearLayout) view;
    // The cancel and confirm texts must be present, since the dialog's constructor sets their text
    // right after injection.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (android.widget.TextView) view;
  }
  /**
   * Reached through ButterKnife.reset; after it, any use of these fields by the dialog would throw
   * NullPointerException.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog target) {
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mRvCard = null;
    target.mText1 = null;
    target.mTvName = null;
    target.mText2 = null;
    target.mTvCard = null;
    target.mTvCopy = null;
    target.mText3 = null;
    target.mTvBank = null;
    target.mCardLy = null;
    target.mDetailsLy = null;
    target.mTvCancle = null;
    target.mTvSure = null;
  }
}
