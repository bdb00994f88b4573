/*
 * Shows a list of renewal bills, one row per BillItemBean2, and each row holds its own nested
 * RecyclerView of fee lines. setData swaps in a new list and redraws it. onBindViewHolder fills in
 * a row's month, date range and fee lines, then shows the sum that the row's ReletBillShowAdapter
 * computes. Each view holder owns one inner adapter, which is reused whenever the holder is
 * rebound to another bill. Row taps go to the listener set with setOnItemClickListener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;

/**
 * 续租账单adapter
 */

public class ReletBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Stays null until setData receives a non-null list; getItemCount treats null as an empty
     * list.
     */
    private List<BillItemBean2> mDatas;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemDelete(int position);
    }

    public ReletBillAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null argument is ignored, so the previous list and what is on screen stay unchanged.
     */
    public void setData(List<BillItemBean2> datas){
        if (datas != null){
            mDatas = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_relet_bill, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder mHolder = (MyViewHolder) holder;

        final BillItemBean2 bean = mDatas.get(position);

        // The layout manager and inner adapter are set again on every bind, but the adapter is the
        // holder's own, so a rebind only replaces its data.
        mHolder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mHolder.mRvList.setAdapter(mHolder.mAdapter);
        mHolder.mRvList.setHasFixedSize(true);
        mHolder.mRvList.setNestedScrollingEnabled(false);//这个属性设置布局列表不能滑动

        //账单所属月份、期限
        mHolder.mTvName.setText(bean.bill_month);
        // Begin and end dates are joined with a single dash and no spaces.
        mHolder.mTvLimit.setText(bean.begin_date + "-" + bean.end_date);
        // The total is read only after bean.moneys is handed to the inner adapter, because
        // getToteMoney sums the fee lines that adapter holds at that moment.
        mHolder.mAdapter.setNewDatas(bean.moneys);
        mHolder.mTvToteMoney.setText("总金额：¥" + mHolder.mAdapter.getToteMoney());

        mHolder.mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    // Passes the position captured when the row was bound; callers can look the
                    // bill up with getItem.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        private FrameLayout mContentView;
        private TextView mTvName;
        private TextView mTvLimit;
        private TextView mTvToteMoney;
        private RecyclerView mRvList;

        /**
         * Created once in the constructor, so every bill that is later bound to this holder reuses
         * the same inner adapter.
         */
        private ReletBillShowAdapter mAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mContentView = (FrameLayout) itemView.findViewById(R.id.content_ly);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mTvToteMoney = (TextView) itemView.findViewById(R.id.item_tote_money);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);

            mAdapter = new ReletBillShowAdapter();
        }
    }

    /**
     * Reads straight from mDatas, so calling it before any setData throws a NullPointerException,
     * and an out-of-range position throws as well.
     */
    public BillItemBean2 getItem(int position){
        return mDatas.get(position);
    }

    /**
     * 获取所有数据
     * @return
     */
    public List<BillItemBean2> getDatas(){
        // Returns the list object that setData received, not a copy, or null if setData has not
        // yet been given a list.
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }
}
