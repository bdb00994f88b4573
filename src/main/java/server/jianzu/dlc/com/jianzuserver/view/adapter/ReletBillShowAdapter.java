/*
 * Lists the fee lines of one bill, each with its name, an amount prefixed by ¥ and a memo line
 * that is hidden when empty, and it adds up the amounts for the caller.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

/**
 * 生成的账单详情
 */

public class ReletBillShowAdapter extends BaseAppAdapter<BillItemBean3> {

    private OnInitFinishListener mListener;

    public interface OnInitFinishListener{
        void onInitFiish(float toteMoney);
    }

    public ReletBillShowAdapter(){
        super(R.layout.item_relet_bill_show, new ArrayList<BillItemBean3>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillItemBean3 data) {

        baseViewHolder.setText(R.id.item_name, data.cost_name)
                .setText(R.id.item_money, "¥" + data.modify_money);

        TextView mTvMeno = baseViewHolder.getView(R.id.item_meno);
        // A null or empty memo hides the view with GONE so it takes no space; visibility is set on
        // both branches because rows are recycled.
        if (data.memo == null || TextUtils.isEmpty(data.memo)) {
            mTvMeno.setVisibility(View.GONE);
        } else {
            mTvMeno.setVisibility(View.VISIBLE);
            mTvMeno.setText(data.memo);
        }
    }


    public void setOnInitFinishListener(OnInitFinishListener listener){
        mListener = listener;
    }

    /**
     * Starts at 0, parses each item's modify_money with ComputeUtils.string2PointToFloat and adds
     * it to the running total with ComputeUtils.add; an empty list returns 0.0.
     */
    public float getToteMoney(){

        float toteMoney = 0.0f;

        for (BillItemBean3 bean : mData){
            toteMoney = ComputeUtils.add(toteMoney, ComputeUtils.string2PointToFloat(bean.modify_money));
        }

        return toteMoney;
    }
}
