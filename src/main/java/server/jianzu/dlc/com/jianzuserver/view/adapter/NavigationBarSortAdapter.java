/*
 * Shows navigation entries by name, each with a handle image whose touches are forwarded to an
 * OnSortClickListener together with the row's view holder. Passing the holder, not a position,
 * lets the receiver act on that row directly.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;

public class NavigationBarSortAdapter extends BaseAppAdapter<CustomBean> {
    public NavigationBarSortAdapter() {
        super(R.layout.item_navigation_bar_sort, new ArrayList<>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, CustomBean item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
        baseViewHolder.getView(R.id.item_img).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mListener != null) {
                    mListener.onSort(baseViewHolder);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the listener.
                return false;
            }
        });
    }

    public interface OnSortClickListener {
        void onSort(BaseViewHolder viewHolder);
    }

    private OnSortClickListener mListener;

    public void setOnSortClickListener(OnSortClickListener listener) {
        mListener = listener;
    }
}
