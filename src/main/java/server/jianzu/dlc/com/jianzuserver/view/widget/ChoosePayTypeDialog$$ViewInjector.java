/*
 * Binds the title, amount text, two payment radio buttons, their radio group and the action button
 * of a ChoosePayTypeDialog into its fields; reset nulls all six fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChoosePayTypeDialog$$ViewInjector {
    /**
     * Requires the layout to be set on the dialog already, because each findRequiredView fails on
     * a missing id; the dialog therefore injects only in onCreate, after setContentView.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ChoosePayTypeDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
        target.mTvMoneys = (TextView) view;
        view = finder.findRequiredView(source, R.id.rb_alipay, "field 'mRbAlipay'");
        target.mRbAlipay = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_weachat, "field 'mRbWeachat'");
        target.mRbWeachat = (RadioButton) view;
        // The group is bound as well as its buttons because the dialog listens for checked changes
        // on the group, not on each button.
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction'");
        target.mBtnAction = (Button) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ChoosePayTypeDialog target) {
        target.mTvTitle = null;
        target.mTvMoneys = null;
        target.mRbAlipay = null;
        target.mRbWeachat = null;
        target.mRadioGroup = null;
        target.mBtnAction = null;
    }
}
