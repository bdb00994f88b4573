/*
 * Flattens sections into one list of rows for a RecyclerView. Subclasses report the section count,
 * each section's item count and whether it has a footer, and locate turns an adapter position into
 * a section and an index within it. That pair decides the view type, which create method runs and
 * which bind method gets the holder. The counts are asked afresh on every call, so they must match
 * what the subclass binds.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list made of sections: each section is a header row, its item rows and, where
 * hasFooterInSection says so, a footer row. Subclasses give the counts and the holders; the
 * positions are worked out here.
 *
 * @param <H>  header holder
 * @param <VH> item holder
 * @param <F>  footer holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * A section has its header, its items, and one more row when it has a footer, so a section
     * with no items still shows its header.
     */
    private int rowCount(int section) {
        return 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
    }

    /**
     * {section, index in the section}: -1 is the header, the section's item count the footer.
     */
    private int[] locate(int position) {
        // For example, section 0 has 2 items and a footer (4 rows) and section 1 has 3 items and
        // no footer. Position 5 is past section 0's 4 rows, leaves 1, and gives {1, 0}, section
        // 1's first item. Position 3 gives {0, 2}, which equals section 0's item count and so is
        // its footer.
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int rows = rowCount(section);
            if (position < rows) {
                return new int[]{section, position - 1};
            }
            position -= rows;
        }
        // Any position at or past getItemCount lands here.
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    public boolean isSectionFooterPosition(int position) {
        int[] at = locate(position);
        // Only a section with a footer can reach an index equal to its item count, since its items
        // run from 0 to count - 1.
        return at[1] == getItemCountForSection(at[0]);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            count += rowCount(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each call walks the sections from the start, so the cost grows with the section count,
        // and non-header rows are located twice.
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        }
        return isSectionFooterPosition(position) ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (at[1] == getItemCountForSection(at[0])) {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        } else {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        }
    }
}
