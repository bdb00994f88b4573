/*
 * Binds the list and the save text view of a ChooseBillMonthDialog into its fields, failing
 * through findRequiredView when either id is missing from the source; reset sets both fields back
 * to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChooseBillMonthDialog$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave'");
        target.mTvSave = (TextView) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ChooseBillMonthDialog target) {
        target.mRvList = null;
        target.mTvSave = null;
    }
}
