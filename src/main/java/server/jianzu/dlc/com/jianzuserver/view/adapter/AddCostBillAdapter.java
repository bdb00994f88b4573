/*
 * Lists bills by month; each row shows the month, a begin-end date range and a nested list of its
 * charge lines drawn by AddCostBillShowAdapter. Each view holder owns its own inner adapter, which
 * onBindViewHolder refills with the row's detail list. A tap on the row or on any of its inner
 * lines reports the outer row position to one OnItemClickListener, so callers learn the bill but
 * not which line was tapped.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;

public class AddCostBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ManagerBillBean> mDatas;
    private OnItemClickListener mListener;


    public AddCostBillAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    public void setData(List<ManagerBillBean> list) {
        // A null list is ignored and the previous data stays; a non-null list is kept by
        // reference, not copied.
        if (list != null) {
            mDatas = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_manager_bill, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final ManagerBillBean item = mDatas.get(position);
        // The inner list is reconfigured on every bind; nested scrolling is off so it does not
        // scroll separately inside the outer list.
        myViewHolder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        myViewHolder.mRvList.setAdapter(myViewHolder.mAdapter);
        myViewHolder.mRvList.setHasFixedSize(true);
        myViewHolder.mRvList.setNestedScrollingEnabled(false);

        myViewHolder.mTvName.setText(item.bill_month);
        // Begin and end dates are joined with a hyphen, begin first.
        myViewHolder.mTvLimit.setText(item.begin_date + "-" + item.end_date);
        myViewHolder.mAdapter.setNewDatas(item.detail);
        myViewHolder.mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    // Reports the position captured when this holder was bound.
                    mListener.onItemClick(position);
                }
            }
        });
        // Inner line taps are turned into the outer row's position, and the inner index is
        // dropped.
        myViewHolder.mAdapter.setOnItemClickListener(new AddCostBillShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero until setData receives a non-null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvLimit;
        private RecyclerView mRvList;
        private AddCostBillShowAdapter mAdapter;
        private FrameLayout mContentView;


        public MyViewHolder(View itemView) {
            super(itemView);
            mContentView = (FrameLayout) itemView.findViewById(R.id.content_ly);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);
            // Created once per holder and reused across binds, so a recycled holder keeps its
            // inner adapter and only its data changes.
            mAdapter = new AddCostBillShowAdapter();

        }
    }


    public ManagerBillBean getItem(int position) {
        // No bounds or null check: call only after data is set, with a position below
        // getItemCount().
        return mDatas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
