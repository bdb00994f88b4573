/*
 * Lists the cost items of a new room as rows with a name, an amount and one or two action buttons,
 * and reports taps back by row position through OnModifyClickListener. Rows whose getStatue() is 1
 * (base rent) can only be modified, so their second button is relabelled and routed to
 * onModifyClick instead of onDelete. The host edits amounts through modifyMoneys and
 * modifyDeposit, reads the first row's amount as the monthly rent with getMonthRent, and checks
 * for a cost type with isExistCost before adding one.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;

/**
 * 添加新房间
 */
public class AddNewRoom2Adapter<T extends BaseItem> extends BaseAppAdapter<T> {
    /**
     * One listener serves both buttons; it is null until setOnModifyClickListener is called, and
     * every tap checks it first.
     */
    private OnModifyClickListener mListener;

    public AddNewRoom2Adapter() {
        super(R.layout.item_add_new_room2, new ArrayList<T>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final T item) {
        TextView tvName = baseViewHolder.getView(R.id.item_name);
        TextView tvMoneys = baseViewHolder.getView(R.id.item_moneys);
        TextView tvModify = baseViewHolder.getView(R.id.item_modify);
        TextView tvDelete = baseViewHolder.getView(R.id.item_delete);
        tvName.setText(item.getLeft());
        tvMoneys.setText(item.getRight());
        if (item.getStatue() == 1) {//基租
            tvDelete.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            // INVISIBLE rather than GONE keeps the hidden modify button's space in the row layout.
            tvModify.setVisibility(View.INVISIBLE);
            tvDelete.setText("修改");
        } else {
            tvModify.setVisibility(View.VISIBLE);
            tvModify.setText("修改");
            tvDelete.setText("删除");
        }

        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the tap happens, not at bind time, so the reported
                    // index follows the row if items move.
                    mListener.onModifyClick(baseViewHolder.getPosition());
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides at tap time which callback the second button fires: for base rent it
                // acts as modify, otherwise it deletes.
                if (item.getStatue() == 1) {//基租
                    if (mListener != null) {
                        mListener.onModifyClick(baseViewHolder.getPosition());
                    }
                } else if (mListener != null) {
                    mListener.onDelete(baseViewHolder.getPosition());
                }

            }
        });
    }

    public void setOnModifyClickListener(OnModifyClickListener listener) {
        mListener = listener;
    }

    public interface OnModifyClickListener {
        void onModifyClick(int position);

        void onDelete(int position);
    }

    public void modifyMoneys(int position, String money) {
        // Writes the new amount into the item and redraws only that row; position must be a valid
        // index into the data list.
        mData.get(position).setValue(money);
        notifyItemChanged(position);
    }

    /**
     * Parses the first row's right-hand text with the ¥ sign stripped, e.g. "¥1500" gives 1500.0;
     * with no rows it parses "0" and returns 0.0.
     */
    public Float getMonthRent() {
        String moneys = "0";
        if (mData != null && mData.size() > 0) {
            moneys = mData.get(0).getRight().replace("¥", "");
        }
        return Float.parseFloat(moneys);
    }

    /**
     * 更新租赁保证金费用项；不存在时以第一项为模板添加一个新的费用项
     */
    public void modifyDeposit(String money) {
        for (int i = 0; i < mData.size(); i++) {
            // A row with status 6 is the deposit; only the first such row is updated, and the
            // method returns without adding a new row.
            if (mData.get(i).getStatue() == 6) {//保证金
                mData.get(i).setValue(money);
                notifyItemChanged(i);
                return;
            }
        }
        CostFreeItem add = null;
        try {
            // The new deposit row starts as a copy of the first row, so every field not
            // overwritten below is inherited from it.
            add = (CostFreeItem)CloneUtil.clone((Serializable) mData.get(0));
            add.setCost_id("6");
            add.setCost_type(3);
            add.setMoneys(money);
            add.setId(0);
            add.setCost_name("租赁保证金");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // If cloning threw, add is still null; appData then adds nothing and only refreshes the
        // list.
        appData((T) add);
    }

    /**
     * Returns true at the first row whose status equals costId; an empty list gives false.
     */
    public boolean isExistCost(int costId) {
        boolean isExist = false;
        for (T item : mData) {
            if (costId == item.getStatue()) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }
}
