/*
 * Shows a list of payment methods, each with a logo chosen from the item's type and a check mark
 * on the one row whose position equals index. setSelectPosition changes the selection and rebinds
 * every row. getSelectItem reads the selection back and returns null while index is -1.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PaymentInfoBean;

/**
 * @Description: 支付方式
 */
public class PaymentModeAdapter extends BaseAppAdapter<PaymentInfoBean> {

    /**
     * -1 means no method is selected.
     */
    private int index = -1;

    @Override
    protected void convert(BaseViewHolder holder, PaymentInfoBean item) {
        TextView tvName = holder.getView(R.id.item_name);
        ImageView imgLogo = holder.getView(R.id.item_logo);
        ImageView imgCheck = holder.getView(R.id.item_choose);
        tvName.setText(item.getName());
        // Types 2, 3 and 4 each have their own logo; every other type, including unknown ones,
        // gets the cash logo.
        if (item.type == 2) {
            imgLogo.setImageResource(R.mipmap.ic_m_wechart);
        } else if (item.type == 3) {
            imgLogo.setImageResource(R.mipmap.ic_m_alipay);
        } else if (item.type == 4) {
            imgLogo.setImageResource(R.mipmap.ic_m_bank);
        } else {
            imgLogo.setImageResource(R.mipmap.ic_m_cash);
        }
        // Both the checked and unchecked states are set explicitly so a recycled view never keeps
        // the mark of its previous row.
        if (index == holder.getPosition()) {
            imgCheck.setSelected(true);
        } else {
            imgCheck.setSelected(false);
        }
    }

    public PaymentModeAdapter() {
        super(R.layout.item_payment_mode, new ArrayList<PaymentInfoBean>());
    }

    public void setSelectPosition(int position) {
        this.index = position;
        notifyDataSetChanged();
    }

    public PaymentInfoBean getSelectItem() {
        return index == -1 ? null : mData.get(index);
    }

}
