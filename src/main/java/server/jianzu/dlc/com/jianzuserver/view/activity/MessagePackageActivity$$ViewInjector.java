/*
 * Binds the two text views of the SMS package settings screen into MessagePackageActivity and
 * sends clicks on both to its single onViewClicked handler. reset clears those fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MessagePackageActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final MessagePackageActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so the layout ids and the field names must stay in step.
        view = finder.findRequiredView(source, R.id.tv_bill, "field 'mTvBill' and method 'onViewClicked'");
        target.mTvBill = (TextView) view;
        // Each listener passes the clicked view on, so onViewClicked can tell the two entries
        // apart by id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_guard, "field 'mTvGuard' and method 'onViewClicked'");
        target.mTvGuard = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Only nulls the fields. The click listeners stay attached to the views.
     */
    public static void reset(MessagePackageActivity target) {
        target.mTvBill = null;
        target.mTvGuard = null;
    }
}
