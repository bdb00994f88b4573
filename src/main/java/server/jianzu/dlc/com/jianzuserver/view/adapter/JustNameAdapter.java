/*
 * Shows a list of any item type as single text rows, using each item's toString() as the label,
 * and tracks which positions are selected. Selection lives in a position-keyed map that
 * setNewDatas resets and the click handler updates. Each click rebinds the whole list so row
 * colors follow the map, then reports the clicked position to the listener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;

public class JustNameAdapter<T> extends BaseAppAdapter<T> {
    //是否是单选
    private boolean isSingle = true;
    /**
     * When true, setNewDatas preselects the first item of a non-empty list.
     */
    private boolean selectFirstOneItem = true;

    /**
     * Selected items keyed by adapter position; a row is drawn as selected exactly when its
     * position has an entry.
     */
    private HashMap<Integer, T> mSelectDatas;

    public JustNameAdapter() {
        super(R.layout.item_just_name, new ArrayList<T>());
        mSelectDatas = new HashMap<>();
    }

    @Override
    public void setNewDatas(List<T> data) {
        mSelectDatas.clear();
        super.setNewDatas(data);
        // The previous selection is cleared, then only position 0 is added. setSelectFirstOneItem must
        // be called before this for the flag to take effect.
        if (selectFirstOneItem && data != null && data.size() > 0) {
            mSelectDatas.put(0, data.get(0));
        }
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final T item) {
        TextView textView = viewHolder.getView(R.id.item_name);
        textView.setText(item.toString());
        // Both colors are assigned on every bind because row views are reused and would otherwise
        // keep the previous row's color.
        if (mSelectDatas.get(viewHolder.getPosition()) != null) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // With isSingle true, a click leaves only the clicked position selected; otherwise
                // the click toggles that position in or out of the map.
                if (isSingle) {
                    mSelectDatas.clear();
                    mSelectDatas.put(viewHolder.getPosition(), item);
                } else {
                    if (mSelectDatas.get(viewHolder.getPosition()) != null) {
                        mSelectDatas.remove(viewHolder.getPosition());
                    } else {
                        mSelectDatas.put(viewHolder.getPosition(), item);
                    }
                }
                if (mListener != null) {
                    mListener.onItemClick(viewHolder.getPosition());
                }
                // Redraws every row so the old and new selection colors both update.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private OnItemClickListener mListener;

    public void setSelectFirstOneItem(boolean flage) {
        selectFirstOneItem = flage;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
