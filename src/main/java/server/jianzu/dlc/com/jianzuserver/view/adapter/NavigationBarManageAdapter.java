/*
 * Shows custom navigation entries by name, each with a delete control and a clickable body. Both
 * controls report to a single OnDelectClickListener that setOnDelectClickListener installs: delete
 * taps go to onDelect and body taps go to onItemClick, each with the row's position at tap time.
 * Without a listener, taps do nothing.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;

public class NavigationBarManageAdapter extends BaseAppAdapter<CustomBean> {
    public NavigationBarManageAdapter() {
        super(R.layout.item_navigation_bar_manage, new ArrayList<>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, CustomBean item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
        // The holder is final and its position is read inside onClick, so deletions that shift
        // rows still report the current index.
        baseViewHolder.getView(R.id.item_delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDelect(baseViewHolder.getPosition());
                }
            }
        });
        // item_view and item_delect get separate listeners, so one tap reports either a deletion
        // or an item click.
        baseViewHolder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getPosition());
                }
            }
        });
    }

    public interface OnDelectClickListener {
        void onDelect(int position);

        void onItemClick(int position);
    }

    private OnDelectClickListener mListener;

    public void setOnDelectClickListener(OnDelectClickListener listener) {
        mListener = listener;
    }
}
