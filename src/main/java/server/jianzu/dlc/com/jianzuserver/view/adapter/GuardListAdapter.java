/*
 * Binds access-control accounts into swipeable rows showing name, account and house name. Each
 * bind wires two callbacks: the SwipeMenuLayout menu-click callback goes to onItemClick, and the
 * delete button goes to onDelect. Both pass the holder's position read at click time. The listener
 * is null-checked at each click, so rows bound before setOnDelectListener still report taps once
 * it is set.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardListBean;
import server.jianzu.dlc.com.jianzuserver.view.widget.SwipeMenuLayout;

/**
 * 门禁管理列表
 */

public class GuardListAdapter extends BaseAppAdapter<GuardListBean> {

    private OnDelectListener mListener;

    public GuardListAdapter() {
        super(R.layout.item_guard_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuardListBean guardListBean) {
        // The delete button is looked up once per bind so the click handler below can capture it.
        final Button button = baseViewHolder.getView(R.id.delect_btn);
        baseViewHolder.setText(R.id.item_name, guardListBean.name)
                .setText(R.id.item_phone, guardListBean.account)
                .setText(R.id.item_budding, guardListBean.house_name);


        SwipeMenuLayout mItemLayout = baseViewHolder.getView(R.id.content_ly);
        mItemLayout.setOnMenuClickListener(new SwipeMenuLayout.OnMenuClickListener() {
            @Override
            public void onItemClick() {
                if (mListener != null) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // reflects where the holder currently sits.
                    mListener.onItemClick(baseViewHolder.getPosition());
                }
            }
        });

        // setOnClickListener replaces any handler from an earlier bind of this recycled view, so
        // one tap fires one callback.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDelect(baseViewHolder.getPosition());
                }
            }
        });
    }

    public void setOnDelectListener(OnDelectListener listener) {
        mListener = listener;
    }

    /**
     * onItemClick is for a tap on the row body; onDelect is for the swipe menu's delete button.
     */
    public interface OnDelectListener {
        void onItemClick(int position);
        void onDelect(int position);
    }
}
