/*
 * Shows contract bills as cards. Each card has a title, a date range and a nested list of line
 * items drawn by a ShowBillAdapter owned by its view holder. Data arrives whole through setData,
 * or through setDataFilter, which keeps only bills whose nofirst equals 1. While cards bind, their
 * nested adapters report non-zero order_bdid values, and the last one reported is kept for
 * getOrderBdid. getAllMoneys totals each bill's detail_moneys string.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;

public class ShowContractBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private LayoutInflater mInflater;
    private List<BillItemBean2> mDatas;
    /**
     * Stays 0 until a nested line item with a non-zero id is bound, so reading it before the list
     * has drawn gives 0.
     */
    private int orderBdid=0;


    public ShowContractBillAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Null input is ignored and the previous list stays. The list is kept by reference, so later
     * caller changes show up here.
     */
    public void setData(List<BillItemBean2> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list and leaves the caller's list untouched. Example: bills with nofirst values
     * 1, 0, 1 leave two cards. Null input is ignored.
     */
    public void setDataFilter(List<BillItemBean2> data) {
        if (data != null) {
            List<BillItemBean2> mdatas = new ArrayList<>();
            for (BillItemBean2 item : data) {
                if (item.nofirst == 1) {
                    mdatas.add(item);
                }
            }
            mDatas = mdatas;
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_show_contract_bill, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        BillItemBean2 item = mDatas.get(position);
        // The layout manager and adapter are reassigned on every bind, but the nested adapter is
        // created once per holder and reused.
        myViewHolder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        myViewHolder.mRvList.setAdapter(myViewHolder.mAdapter);
        // Bill number 1 gets a fixed deposit title instead of its month.
        if (item.number == 1) {
            myViewHolder.mTvName.setText("押金");
        } else {
            myViewHolder.mTvName.setText(item.bill_month);
        }
        myViewHolder.mTvLimit.setText(item.begin_date + "-" + item.end_date);
        myViewHolder.mAdapter.setNewDatas(item.moneys);
        // Each bind replaces the callback. Every report writes the single orderBdid field, so when
        // several ids exist, the last one bound wins.
        myViewHolder.mAdapter.setOnDeliveryCallback(new ShowBillAdapter.OnDeliveryCallback() {
            @Override
            public void onDeliivery(int order_bdid) {
                orderBdid=order_bdid;
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public List<BillItemBean2> getDatas() {
        return mDatas;
    }

    /**
     * Adds through ComputeUtils, with null or empty detail_moneys counted as "0". A null or empty
     * list returns 0.
     */
    public float getAllMoneys() {
        float moneys = 0;
        if (mDatas != null && mDatas.size() > 0) {

            for (BillItemBean2 item : mDatas) {
                    moneys = ComputeUtils.add(moneys, ComputeUtils.string2PointToFloat(TextUtils.isEmpty(item.detail_moneys) ? "0" : item.detail_moneys));
            }
        }
        return moneys;
    }



    public int getOrderBdid() {
        return orderBdid;
    }

    /**
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvLimit;
        private RecyclerView mRvList;
        private ShowBillAdapter mAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);
            // Created once per holder, so a recycled card keeps this adapter and only receives new
            // data in onBindViewHolder.
            mAdapter = new ShowBillAdapter();
        }
    }
}
