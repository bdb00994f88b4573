/*
 * Binds the four payment-method RadioButtons and their RadioGroup to the fields of
 * ChangePayActivity, and clears them again in reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChangePayActivity$$ViewInjector {
    /**
     * Finds each view by id in source and casts it. A missing id fails with an error that names
     * the quoted field.
     */
    public static void inject(ButterKnife.Finder finder, final ChangePayActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb_cash, "field 'cbCash'");
        target.cbCash = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.cb_yinhang, "field 'cbYinhang'");
        target.cbYinhang = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao'");
        target.cbZhifubao = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin'");
        target.cbWeixin = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rg_select_pay, "field 'rgSelectPay'");
        target.rgSelectPay = (RadioGroup) view;
    }

    /**
     * Sets every bound field to null so the activity drops its views.
     */
    public static void reset(ChangePayActivity target) {
        target.cbCash = null;
        target.cbYinhang = null;
        target.cbZhifubao = null;
        target.cbWeixin = null;
        target.rgSelectPay = null;
    }
}
