/*
 * Shows bank options as buttons and keeps a single selection: index stores the tapped row's
 * position, the listener receives that item, and the whole list is redrawn so only the button at
 * index stays selected. Loading new data through setNewData clears the selection.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;

/**
 * 请选择类型
 */
public class BankListAdapter extends BaseAppAdapter<PayTypeBean.DataBean.BankBean> {
    /**
     * Position of the selected row, or -1 for none.
     */
    private int index = -1;

    private OnSelectListener mListener;

    public BankListAdapter() {
        super(R.layout.item_bank_list, new ArrayList<PayTypeBean.DataBean.BankBean>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PayTypeBean.DataBean.BankBean item) {
        Button btName = baseViewHolder.getView(R.id.item_name);
        // The button text is the bank's addr_img field.
        btName.setText(item.addr_img);
        if (baseViewHolder.getPosition() == index) {
            btName.setSelected(true);
        }else {
            btName.setSelected(false);
            btName.setSelected(false);
        }
        btName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = baseViewHolder.getPosition();
                if (mListener != null) {
                    mListener.onSelect(getItem(index));
                }
                // A full refresh redraws the previously selected button as unselected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setNewData(List<PayTypeBean.DataBean.BankBean> add) {
        super.setNewData(add);
        // Reset after the data is replaced, since the old position may not point at the same bank.
        index = -1;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }
    public interface OnSelectListener {
        void onSelect(PayTypeBean.DataBean.BankBean item);
    }
}
