/*
 * Shows refund bill detail rows with cost name, month, amount and an optional memo. Appending,
 * replacing and removing rows all zero the stored total before delegating, so getBillMoneys
 * returns 0 until a bind has recomputed it. haveThisOne gives callers a lookup by cost name, and
 * getDataJson gives a JSON form of all rows.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBillDetailBean;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;

/**
 * mBillMoneys is the total of the amounts of all rows, worked out again on each bind.
 */
public class RefundBillShowAdapter extends BaseAppAdapter<RefundBillDetailBean> {

    private float mBillMoneys = 0;
    private OnFinishListener mListener;

    @Override
    protected void convert(BaseViewHolder helper, RefundBillDetailBean item) {
        helper.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_month, item.bill_month)
                .setText(R.id.item_money, item.getMoneys() + "");
        TextView tvMemo = helper.getView(R.id.item_meno);
        // Rows with cost_type 2 take their memo from the memo field, and all others use getMeno().
        // A null memo hides the view, while an empty string still shows it.
        if (item.cost_type == 2) {
            if (item.memo == null) {
                tvMemo.setVisibility(View.GONE);
            } else {
                tvMemo.setVisibility(View.VISIBLE);
                tvMemo.setText(item.memo);
            }
        } else {
            if (item.getMeno() == null) {
                tvMemo.setVisibility(View.GONE);
            } else {
                tvMemo.setVisibility(View.VISIBLE);
                tvMemo.setText(item.getMeno());
            }
        }
        // Each bind sums the amounts of all rows. When the last row is bound, the total is
        // reported through onDrowed.
        float total = 0;
        for (RefundBillDetailBean row : mData) {
            // Amounts are held as strings, so each one is parsed before adding; for example, rows
            // "100.5" and "20" give 120.5.
            float money = ComputeUtils.string2PointToFloat(row.getMoneys());
            total = ComputeUtils.add(total, money);
        }
        mBillMoneys = total;
        // Reporting only at the last position limits the callback to one per full pass. It still
        // fires again whenever that row is rebound, for example after scrolling.
        if (helper.getPosition() == mData.size() - 1 && mListener != null) {
            mListener.onDrowed(mBillMoneys);
        }
    }

    public RefundBillShowAdapter() {
        super(R.layout.item_refund_bill_show, new ArrayList<RefundBillDetailBean>());
    }

    @Override
    public void appData(RefundBillDetailBean item) {
        // The total is zeroed before the base call so the old sum is not read back before the next
        // bind recomputes it.
        mBillMoneys = 0;
        super.appData(item);
    }

    @Override
    public void setNewDatas(List<RefundBillDetailBean> data) {
        mBillMoneys = 0;
        super.setNewDatas(data);
    }

    @Override
    public void remove(int index) {
        mBillMoneys = 0;
        super.remove(index);
    }

    public float getBillMoneys() {
        return mBillMoneys;
    }

    /**
     * Matches cost_name exactly and case-sensitively. A null name throws NullPointerException at
     * the first row; an empty list returns false.
     */
    public boolean haveThisOne(String name){
        for (RefundBillDetailBean item : mData){
            if(name.equals(item.cost_name)){
                return true;
            }
        }
        return false;
    }

    /**
     * No rows, or a null list, give an empty string instead of a JSON array.
     */
    public String getDataJson() {
        if (mData == null || mData.size() <= 0) {
            return "";
        } else {
            return GsonUtils.toJson(mData);
        }
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mListener = listener;
    }

    public interface OnFinishListener {
        public void onDrowed(float moneys);
    }

}
