/*
 * Lists BaseItem names and highlights one chosen row. The chosen position lives in index; a click
 * stores it, redraws the list and then passes it to the select listener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class LinkageLeftAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    public LinkageLeftAdapter(Context context) {
        super(R.layout.item_linkage_left, new ArrayList<T>());
    }

    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted until the
     * first click.
     */
    private int index = -1;

    @Override
    protected void convert(final BaseViewHolder pBaseViewHolder, T item) {
        final TextView textView = pBaseViewHolder.getView(R.id.item_name);
        textView.setText(item.getName());
        if (index == pBaseViewHolder.getPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        }

        // The position is read from the holder inside the click handler, when the tap happens, not
        // captured at bind time.
        pBaseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                index = pBaseViewHolder.getPosition();
                // Rebinding every row clears the old highlight and applies the new one before the
                // listener runs.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSelect(index);
                }
            }
        });
    }

    public interface SelectItemListener {
        void onSelect(int index);
    }

    private SelectItemListener mListener;

    public void setOnSelectItemListener(SelectItemListener listener) {
        mListener = listener;
    }
}
