/*
 * Binds the three views of a CancelBillDialog from the layout source into the dialog's fields and
 * routes clicks on the confirm text view to the dialog's onViewClicked; reset clears the same
 * fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CancelBillDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.CancelBillDialog target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // each of the three ids must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
        target.mTvValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = (TextView) view;
        // The listener passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.CancelBillDialog target) {
        target.mTvTitle = null;
        target.mTvValue = null;
        target.mTvSure = null;
    }
}
