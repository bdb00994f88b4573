/*
 * Binds DeductionHintDialog's title, message, three radio buttons, their RadioGroup and the
 * confirm view from the layout into the target's fields through ButterKnife's Finder. Clicks on
 * tv_sure are forwarded to the target's onViewClicked. reset sets all seven fields to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class DeductionHintDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.DeductionHintDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
        target.mTvValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.rb_top, "field 'mRbTop'");
        target.mRbTop = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_bottom, "field 'mRbBottom'");
        target.mRbBottom = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rg_contract, "field 'mRgContract'");
        target.mRgContract = (RadioGroup) view;
        // tv_sure is the only view given a click handler here. The radio buttons are watched
        // through the group listener that DeductionHintDialog installs itself.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // rb_center is looked up last, but all lookups finish before inject returns. The order
        // only decides which missing id is reported first.
        view = finder.findRequiredView(source, R.id.rb_center, "field 'mRbCenter'");
        target.mRbCenter = (RadioButton) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.DeductionHintDialog target) {
        target.mTvTitle = null;
        target.mTvValue = null;
        target.mRbTop = null;
        target.mRbBottom = null;
        target.mRgContract = null;
        target.mTvSure = null;
        target.mRbCenter = null;
    }
}
