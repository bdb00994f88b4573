/*
 * Base for the list adapters built on BaseQuickAdapter, adding helpers that replace, append,
 * reorder and clear the shared mData list and convert a holder's layout position into an index in
 * that list.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAppAdapter<T> extends BaseQuickAdapter<T> {

    public BaseAppAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
    public void setNewDatas(List<T> add) {
        // A null list is swapped for an empty one, so this path never passes null to setNewData.
        if (add != null) {
            setNewData(add);
        } else {
            setNewData(new ArrayList<T>());
        }
    }

    /**
     * Subtracts the header rows, e.g. layout position 5 with 2 headers gives data index 3.
     */
    public int getBodyPostion(BaseViewHolder helper) {
        int pos = helper.getLayoutPosition();
        int headCount = getHeaderLayoutCount();
        return pos - headCount;
    }

    /**
     * 清空后替换为新数据，不刷新界面
     */
    public void setNewDatas2(List<T> add) {
        // Clears and refills the existing list without notifying; the caller must refresh the
        // view.
        cleanAllData();
        if (add == null) {
            add = new ArrayList<>();
        }
        mData.addAll(add);
    }

    /**
     * 追加一项并刷新
     */
    public void appData(T add) {
        // A null item is skipped, but the list is still refreshed.
        if (add != null) {
            mData.add(add);
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the two items, which matches a move only when the positions are adjacent, as in
     * step-by-step drag reordering.
     */
    public void setNotifyItemMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        Collections.swap(mData, fromPosition, toPosition);
    }

    public void cleanAllData() {
        mData.removeAll(mData);
    }

}
