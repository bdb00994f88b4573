/*
 * Wires FindDevicesDialog's three option TextViews to its layout. inject looks each view up by id
 * through ButterKnife's Finder, stores it in the matching package-visible field, and sends its
 * clicks to target.onViewClicked, which tells the options apart by view id. reset nulls the same
 * three fields so the views can be released.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class FindDevicesDialog$$ViewInjector {
    /**
     * In FindDevicesDialog the dialog is both target and source, and setContentView runs before
     * inject, so the ids looked up below already exist.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.dialog.FindDevicesDialog target, Object source) {
        View view;
        // findRequiredView fails with this description in its message when the id is absent from
        // the layout, rather than returning null.
        view = finder.findRequiredView(source, R.id.item_search, "field 'mItemSearch' and method 'onViewClicked'");
        target.mItemSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_scan, "field 'mItemScan' and method 'onViewClicked'");
        target.mItemScan = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_add, "field 'mItemAdd' and method 'onViewClicked'");
        target.mItemAdd = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.dialog.FindDevicesDialog target) {
        target.mItemSearch = null;
        target.mItemScan = null;
        target.mItemAdd = null;
    }
}
