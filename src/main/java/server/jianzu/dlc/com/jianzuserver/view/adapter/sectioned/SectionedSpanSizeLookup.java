/*
 * Tells a GridLayoutManager that the adapter's section headers and footers fill the whole span
 * count while item rows take one span each, so each header starts a fresh grid line.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import android.support.v7.widget.GridLayoutManager;

/**
 * In a grid, section headers and footers take the whole row; items take one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            // The span count is read on each call, so the lookup follows a later change to the
            // manager's span count.
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
