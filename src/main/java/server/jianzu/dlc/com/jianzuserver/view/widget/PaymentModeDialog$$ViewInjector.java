/*
 * Binds the title, list and confirm views of PaymentModeDialog, which calls this through
 * ButterKnife.inject(this) in its constructor; reset nulls the same three fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class PaymentModeDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PaymentModeDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
        // tv_sure gets no listener here; PaymentModeDialog attaches one in initEvent.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
        target.mTvSure = (TextView) view;
    }

    public static void reset(PaymentModeDialog target) {
        target.mTvTitle = null;
        target.mRvList = null;
        target.mTvSure = null;
    }
}
