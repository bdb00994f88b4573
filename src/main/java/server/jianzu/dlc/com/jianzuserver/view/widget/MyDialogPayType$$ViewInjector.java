/*
 * Binds the seven views of MyDialogPayType's layout to its fields. MyDialogPayType's onCreate
 * reaches inject through ButterKnife.inject(this), and reset sets the same fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MyDialogPayType$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is missing, so the layout
        // must contain all seven ids.
        view = finder.findRequiredView(source, R.id.rb_cash, "field 'rbCash'");
        target.rbCash = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_credit_card, "field 'rbCreditCard'");
        target.rbCreditCard = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'");
        target.rbAlipay = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_weachat, "field 'rbWeachat'");
        target.rbWeachat = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
        target.btnIncludeMiddle = (Button) view;
        // Only views are bound here, with no click or checked-change listeners. MyDialogPayType
        // attaches those itself in listener().
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = (TextView) view;
    }

    /**
     * Clearing the fields leaves the listeners attached in listener() on the views.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType target) {
        target.rbCash = null;
        target.rbCreditCard = null;
        target.rbAlipay = null;
        target.rbWeachat = null;
        target.btnIncludeMiddle = null;
        target.radioGroup = null;
        target.money = null;
    }
}
