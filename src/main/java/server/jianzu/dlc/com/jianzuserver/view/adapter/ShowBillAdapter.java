/*
 * Shows bill line items as a cost name, a currency-prefixed amount and a memo that is hidden when
 * empty. Binding a row also reports its non-zero order_bdid through an optional callback. This
 * lets an owner, such as ShowContractBillAdapter, collect the id as rows are drawn.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

public class ShowBillAdapter extends BaseAppAdapter<BillItemBean3> {


    /**
     * Set through setOnDeliveryCallback; while it is null, ids are not reported.
     */
    public OnDeliveryCallback mCallback;

    public ShowBillAdapter() {
        super(R.layout.item_show_bill, new ArrayList<BillItemBean3>());
    }


    @Override
    protected void convert(BaseViewHolder helper, BillItemBean3 item) {
        helper.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.modify_money);
        TextView mtvMeno = helper.getView(R.id.item_meno);
        if (item.memo != null && !TextUtils.isEmpty(item.memo)) {
            mtvMeno.setVisibility(View.VISIBLE);
            mtvMeno.setText(item.memo);
        } else {
            // GONE rather than INVISIBLE, so rows without a memo reserve no space for it.
            mtvMeno.setVisibility(View.GONE);
        }
        // Runs on every bind, including rebinds after scrolling or refresh, so the same id can be
        // reported many times. An id of 0 is never reported.
        if (item.order_bdid!=0&&mCallback!=null){
            mCallback.onDeliivery(item.order_bdid);
        }
    }

    public void setOnDeliveryCallback(OnDeliveryCallback callback) {
        this.mCallback = callback;
    }


    public interface OnDeliveryCallback {
        void onDeliivery(int order_bdid);
    }

}
