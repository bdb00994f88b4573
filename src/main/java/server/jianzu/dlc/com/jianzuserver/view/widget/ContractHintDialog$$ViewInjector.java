/*
 * Connects ContractHintDialog to its layout. Four TextViews are looked up by id through
 * ButterKnife's Finder and stored on the target, and click handlers on tv_left, tv_right and
 * tv_buy all forward to the target's onViewClicked. reset clears the four fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractHintDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ContractHintDialog target, Object source) {
        View view;
        // If the id is missing, findRequiredView fails with this description instead of leaving
        // the field null.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
        target.mTvValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = (TextView) view;
        // Each handler passes the clicked view, so onViewClicked can branch on its id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // tv_buy only gets a click handler. No field holds it, so reset has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ContractHintDialog target) {
        target.mTvTitle = null;
        target.mTvValue = null;
        target.mTvLeft = null;
        target.mTvRight = null;
    }
}
