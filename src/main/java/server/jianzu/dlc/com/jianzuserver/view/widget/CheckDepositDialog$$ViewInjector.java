/*
 * Binds the search input, the search trigger text view and the result list of a CheckDepositDialog
 * into its fields; reset nulls the same three fields so the views can be released.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CheckDepositDialog$$ViewInjector {
    /**
     * No click listener is attached here; the dialog wires its own events after this returns.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.CheckDepositDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
        target.mEtValue = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck'");
        target.mTvCheck = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.CheckDepositDialog target) {
        target.mEtValue = null;
        target.mTvCheck = null;
        target.mRvList = null;
    }
}
