package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A grouped list: each group is a header row followed by its content rows, and one footer row
 * closes the whole list (it shows even when there are no groups).
 *
 * @param <H> header holder
 * @param <C> content holder
 * @param <F> footer holder
 */
public abstract class GroupHeadAdapter<H extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_FOOTER = 3;

    public abstract int getHeadersCount();

    public abstract int getContentCountForHeader(int headerPosition);

    public abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract C onCreateContentViewHolder(ViewGroup parent, int viewType);

    public abstract F onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(H holder, int position);

    public abstract void onBindContentViewHolder(C holder, int headerPosition, int contentPositionForHeader);

    public abstract void onBindFooterViewHolder(F holder);

    /**
     * {header index, content index}: content index -1 is the header row itself; null is the footer.
     */
    private int[] locate(int position) {
        int headers = getHeadersCount();
        for (int header = 0; header < headers; header++) {
            int rows = 1 + getContentCountForHeader(header);
            if (position < rows) {
                return new int[]{header, position - 1};
            }
            position -= rows;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 1;
        int headers = getHeadersCount();
        for (int header = 0; header < headers; header++) {
            count += 1 + getContentCountForHeader(header);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at == null) {
            return TYPE_FOOTER;
        }
        return at[1] == -1 ? TYPE_HEADER : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_CONTENT) {
            return onCreateContentViewHolder(parent, viewType);
        }
        return onCreateFooterViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at == null) {
            onBindFooterViewHolder((F) holder);
        } else if (at[1] == -1) {
            onBindHeaderViewHolder((H) holder, at[0]);
        } else {
            onBindContentViewHolder((C) holder, at[0], at[1]);
        }
    }
}
