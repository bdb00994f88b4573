/*
 * Binds the views of ModifyMoneyDialog's layout to its fields and routes taps on the confirm view
 * to the dialog's handler. ModifyMoneyDialog reaches inject through ButterKnife.inject(this) in
 * its constructor, and reset clears the same six fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ModifyMoneyDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ModifyMoneyDialog target, Object source) {
        View view;
        // Each findRequiredView call fails if the id is absent from the source, and the quoted
        // text names the field in that error, so the layout must hold all six ids.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
        target.mTvValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
        target.mEtMoney = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
        target.mTvMoneys = (TextView) view;
        // tv_sure is both stored and given a click listener that forwards the tapped view to
        // onViewClicked, which then checks the view's id.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Only the view fields are nulled; the click listener set by inject stays attached to the
     * view.
     */
    public static void reset(ModifyMoneyDialog target) {
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvValue = null;
        target.mEtMoney = null;
        target.mTvMoneys = null;
        target.mTvSure = null;
    }
}
