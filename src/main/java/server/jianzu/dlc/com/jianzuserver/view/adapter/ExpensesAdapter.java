/*
 * Lists cost entries as left and right text pairs with a delete button on each row. A delete tap
 * goes to a listener with the row position, unless deletion is switched off, in which case a toast
 * says the cost cannot be removed. isExistCost lets callers check for an entry name before adding
 * one.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class ExpensesAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    /**
     * The flag is read at tap time, not bind time, so changing it takes effect on rows already on
     * screen.
     */
    public boolean canDelect = true;

    public ExpensesAdapter() {
        super(R.layout.item_expenses, new ArrayList<T>());
    }

    public void setCanDelect(boolean canDelect) {
        this.canDelect = canDelect;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_left, item.getLeft()).
                setText(R.id.item_right, item.getRight());
        Button btn = (Button) baseViewHolder.getView(R.id.delect_btn);
        //不可删除时提示，否则回调删除
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, a delete tap does nothing at all, not even the toast.
                if (mListener != null) {
                    if (!canDelect) {
                        Toast.makeText(mContext, "该费用不可删除", Toast.LENGTH_SHORT).show();
                    } else {
                        mListener.onDelectClick(baseViewHolder.getPosition());
                    }
                }
            }
        });
    }


    public interface OnDelectListener {
        void onDelectClick(int position);
    }

    private OnDelectListener mListener;

    public void setOnDelectListener(OnDelectListener listener) {
        mListener = listener;
    }

    /**
     * Scans every item in order and compares its left text to name with equals, so the match is
     * exact and case-sensitive. An empty list returns false.
     */
    public boolean isExistCost(String name) {
        for (BaseItem item : mData) {
            if (item.getLeft().equals(name))
                return true;
        }
        return false;
    }
}
