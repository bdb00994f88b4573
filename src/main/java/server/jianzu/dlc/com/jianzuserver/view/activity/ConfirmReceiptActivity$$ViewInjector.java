/*
 * Binds ConfirmReceiptActivity's six view fields by resource id, and sends clicks on four of them
 * (pay type, time, cancel, collections) to its single onViewClicked handler, which tells them
 * apart by view id. inject must run once the activity's layout is in place, and reset clears the
 * same six fields afterwards.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ConfirmReceiptActivity$$ViewInjector
{
  /**
   * Each lookup passes a description naming the field and handler, so ButterKnife can say which
   * binding failed when a required id is missing from the layout. tv_value and et_memo get no
   * listener because they only display text or take input.
   */
  public static void inject(ButterKnife.Finder finder, final ConfirmReceiptActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
      target.onViewClicked(v);
    }});
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
      target.onViewClicked(v);
    }});
    target.mEtMemo = ((EditText)finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'"));
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
      target.onViewClicked(v);
    }});
    view = finder.findRequiredView(source, R.id.tv_collections, "field 'mTvCollections' and method 'onViewClicked'");
    target.mTvCollections = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
      target.onViewClicked(v);
    }});
  }
  
  /**
   * Drops the activity's references to its views. Listeners already set on those views are not
   * removed here.
   */
  public static void reset(ConfirmReceiptActivity target) {
    target.mTvValue = null;
    target.mTvPayType = null;
    target.mTvTime = null;
    target.mEtMemo = null;
    target.mTvCancel = null;
    target.mTvCollections = null;
  }
}
