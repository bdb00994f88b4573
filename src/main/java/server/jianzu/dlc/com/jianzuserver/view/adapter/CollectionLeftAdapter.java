/*
 * Left-hand list of contract bill groups, with one highlighted row and a badge of checked bills
 * per group. Position 0 is labelled as the deposit row; other positions are numbered signings.
 * Tapping a row stores its position in index, redraws the list and tells the listener.
 * setSelectCount writes each group's picked count and amount, and getSelectCount, getSelectMoneys
 * and getSelectDatas total or gather them over all groups.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractMonthBillBean;

public class CollectionLeftAdapter extends BaseAppAdapter<ContractBillBean> {

    /**
     * Highlighted position; -1 means none.
     */
    private int index = -1;

    public CollectionLeftAdapter() {
        super(R.layout.item_collection_left, new ArrayList<ContractBillBean>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ContractBillBean item) {
        TextView mTvName = baseViewHolder.getView(R.id.item_name);
        TextView mTvPoint = baseViewHolder.getView(R.id.item_point);
        if (baseViewHolder.getPosition() == 0) {
            mTvName.setText("押金");
        } else {
            // The label uses the position itself, e.g. position 2 reads "第2次签约".
            mTvName.setText("第" +
                    baseViewHolder.getPosition() + "次签约");
        }


        // The highlighted row gets a white background; all others get the line color.
        if (baseViewHolder.getPosition() == index) {
            mTvName.setSelected(true);
            mTvName.setBackgroundResource(R.color.white);
        } else {
            mTvName.setSelected(false);
            mTvName.setBackgroundResource(R.color.color_line);
        }

        if (item.select_count > 0) {
            mTvPoint.setVisibility(View.VISIBLE);
            // The badge is capped, e.g. 150 shows "99+" while 5 shows "5"; zero hides it.
            if (item.select_count > 99) {
                mTvPoint.setText("99+");
            } else {
                mTvPoint.setText(item.select_count + "");
            }
        } else {
            mTvPoint.setVisibility(View.GONE);
        }


        mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = baseViewHolder.getPosition();
                if(mListener!=null){
                    mListener.onSelect(baseViewHolder.getPosition());
                }
                // A full redraw is needed to clear the previous row's highlight.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public void setNewData(List<ContractBillBean> datas) {
        super.setNewData(datas);
        // Resets the highlight so a position from the old list is not kept for new data.
        index = -1;
    }

    /**
     * Walks every group, month and bill detail and keeps the checked details; groups with a null
     * or empty bill list are skipped, but each month's bill_detail must be non-null.
     */
    public List<BillDetails> getSelectDatas() {
        List<BillDetails> billDetailBeen = new ArrayList<>();
        for (ContractBillBean item : mData) {
            if(item.bill!=null&&item.bill.size()>0){
                for(ContractMonthBillBean bill:item.bill){
                    for(BillDetails bean:bill.bill_detail){
                        if(bean.is_check){
                            billDetailBeen.add(bean);
                        }
                    }
                }
            }
        }
        return billDetailBeen;
    }

    /**
     * position must be a valid index into the current data.
     */
    public void setSelectCount(int position,int select_count,float moneys) {
        mData.get(position).select_count = select_count;
        mData.get(position).moneys = moneys;
        notifyDataSetChanged();

    }

    /**
     * Sums every group's stored amount with ComputeUtils.add, then passes the total through
     * ComputeUtils.float2Point.
     */
    public float getSelectMoneys() {
        float moneys = 0;
        for (ContractBillBean item : mData) {
            moneys = ComputeUtils.add(moneys, item.moneys);
        }

        return ComputeUtils.float2Point(moneys);
    }

    /**
     * Plain sum of every group's stored count; e.g. counts 2, 0 and 3 give 5.
     */
    public int getSelectCount() {
        int select_count = 0;
        for (ContractBillBean item : mData) {
            select_count += item.select_count;
        }

        return select_count;
    }

    /**
     * Receives the tapped position; with no listener set, the highlight still moves.
     */
    private OnSelectListener mListener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
