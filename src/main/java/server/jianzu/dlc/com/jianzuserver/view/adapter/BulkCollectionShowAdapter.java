/*
 * Lists one group's charge items for batch collection, each with name, a "¥" amount from moneys,
 * an optional memo and a check mark bound to is_check. Tapping a row flips its is_check and
 * reports through OnItemChangeListener whether every item is now checked. The row's mark is not
 * redrawn here. In BulkCollectionAdapter, the listener calls notifyDatas and the outer row
 * rebinds, passing the list back in.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

public class BulkCollectionShowAdapter extends BaseAppAdapter<BillItemBean3> {


    public BulkCollectionShowAdapter() {
        super(R.layout.item_bulk_bill_show, new ArrayList<BillItemBean3>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,
                           final BillItemBean3 item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.moneys);

        final FrameLayout checkLy = baseViewHolder.getView(R.id.check_ly);
        final ImageView checkBox = baseViewHolder.getView(R.id.item_cb);

        TextView tvMeno = baseViewHolder.getView(R.id.item_meno);
        if(item.memo != null && !TextUtils.isEmpty(item.memo)){
            tvMeno.setVisibility(View.VISIBLE);
            tvMeno.setText(item.memo);
        }else{
            tvMeno.setVisibility(View.GONE);
        }
        //初始化状态值
        if (item.is_check) {
            checkBox.setSelected(true);
            // Reports the amount of every checked row each time that row is bound, so the same
            // item can be reported again whenever rows rebind.
            if(mListener != null) {
                mListener.onPlusAmount(item.getMoneys());
            }
        } else {
            checkBox.setSelected(false);
        }

        //处理选中事件
        checkLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // Flips the flag of the item at the holder's current position, not the captured
                // item, then asks isAllCheck over the whole list.
                if (checkBox.isSelected()) {
                    mData.get(baseViewHolder.getPosition()).is_check = false;
                } else {
                    mData.get(baseViewHolder.getPosition()).is_check = true;
                }

                //是否全选
                if(mListener != null) {
                    mListener.onCheckChange( isAllCheck());
                }
            }
        });

    }

    /**
     * 是否全选了
     */
    private boolean isAllCheck() {
        // Returns false at the first unchecked item; an empty list counts as all checked.
        for (BillItemBean3 item : mData) {
            if(!item.is_check) return false;
        }
        return true;
    }


    private OnItemChangeListener mListener;

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mListener = listener;
    }

    public interface OnItemChangeListener {
        void onCheckChange(boolean isAllCheck); //全选是否选中

        void onPlusAmount(float moenys); //增加金额

        void onItemDelete(int index); //删除条目

    }
}
