/*
 * Lists meter bills that have not been generated yet, each with a checkbox, and tracks the checked
 * ones in mSelectData, keyed by row position with the bill_meter_id as value. Tapping a row's
 * check area and selectAll both update the item's isCheck flag and the map together, report the
 * new count to OnSelectCountListener and redraw. getSelectDatas turns the map into a
 * comma-separated id string for the caller, and loading new data through setNewDatas clears the
 * selection first.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillGeneraedBean;

/**
 * 未生成账单
 */
public class BillGeneratedAdapter extends BaseAppAdapter<BillGeneraedBean> {
    private OnSelectCountListener mListener;
    /**
     * Keys are row positions, so the map matches the rows only until the data is replaced.
     */
    public HashMap<Integer, Integer> mSelectData = new HashMap<>();

    public BillGeneratedAdapter() {
        super(R.layout.item_bill_generated, new ArrayList<BillGeneraedBean>());
    }

    @Override
    public void setNewDatas(List<BillGeneraedBean> add) {
        // The selection is cleared and a count of 0 reported before the new rows arrive, because
        // position keys from the old list would not match them.
        mSelectData.clear();
        if (mListener != null) {
            mListener.onSelectCount(mSelectData.size());
        }
        super.setNewDatas(add);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final BillGeneraedBean item) {
        holder.setText(R.id.item_name, item.getName())
                .setText(R.id.item_cost, item.getCostName())
                .setText(R.id.item_time, item.getTime())
                .setText(R.id.item_old_reading, item.getOldReading())
                .setText(R.id.item_reading, item.getReading())
                .setText(R.id.item_moneys, item.getMoneys());

        LinearLayout cbLy = holder.getView(R.id.check_ly);

        ImageView cbImg = holder.getView(R.id.item_cb_all);
        if(item.isCheck){
            cbImg.setSelected(true);
        }else {
            cbImg.setSelected(false);
        }
        cbLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isCheck = !item.isCheck;
                if (item.isCheck) {
                    // Checking stores this row's position with its meter id; unchecking removes
                    // that position.
                    mSelectData.put(holder.getPosition(), item.bill_meter_id);
                } else {
                    mSelectData.remove(holder.getPosition());
                }
                if (mListener != null) {
                    mListener.onSelectCount(mSelectData.size());
                }
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Sets every row's flag and adds or removes keys 0 to size minus 1; with flage true the
     * reported count equals the row count.
     */
    public void selectAll(boolean flage) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isCheck = flage;
            if (flage) {
                mSelectData.put(i, mData.get(i).bill_meter_id);
            } else {
                mSelectData.remove(i);
            }
        }
        if (mListener != null) {
            mListener.onSelectCount(mSelectData.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the selected ids with commas in the map's iteration order, e.g. ids 12 and 40 selected
     * give "12,40"; no selection gives an empty string.
     */
    public String getSelectDatas() {
        String billIds = "";
        Iterator<Integer> iterator = mSelectData.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            if (TextUtils.isEmpty(billIds)) {
                billIds = "" + String.valueOf(mSelectData.get(key));
            } else {
                billIds = billIds + "," + String.valueOf(mSelectData.get(key));
            }
        }
        return billIds;
    }

    public int getSelectCount(){
        return mSelectData.size();
    }

    public void setOnSelectCountListener(OnSelectCountListener listener) {
        mListener = listener;
    }

    public interface OnSelectCountListener {
        void onSelectCount(int count);
    }
}
