/*
 * Shows a list of monthly bills in which each row holds its own nested RecyclerView listing the
 * bill's detail lines through a ManagerBillShowAdapter. Clicks flow outward to one listener: a tap
 * on the row frame or on any inner item reports the outer bill position, while an inner delete
 * reports the id of that detail line. setData must be called before any row appears, since the
 * count is 0 while no list is held.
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

public class ManagerBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private float mDownX = 0;
    private LayoutInflater mInflater;
    private List<ManagerBillBean> mDatas;
    private Context mContext;

    public ManagerBillAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<ManagerBillBean> datas) {
        // A null list is ignored, and whatever list was set before stays shown.
        if (datas != null) {
            this.mDatas = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_manager_bill, parent, false);
        // Each holder builds its inner adapter once, in MyViewHolder, and keeps it when the row is
        // reused for another bill.
        RecyclerView.ViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = ((MyViewHolder) holder);
        final ManagerBillBean managerBillBean = mDatas.get(position);
        // A new layout manager is attached on every bind. Nested scrolling is turned off so the
        // inner list does not scroll on its own inside the outer one, and fixed size declares that
        // item changes do not resize it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        myViewHolder.mRvList.setLayoutManager(linearLayoutManager);
        myViewHolder.mRvList.setAdapter(myViewHolder.mAdapter);
        myViewHolder.mRvList.setHasFixedSize(true);
        myViewHolder.mRvList.setNestedScrollingEnabled(false);
        myViewHolder.mTvName.setText(managerBillBean.bill_month);
        myViewHolder.mTvLimit.setText(managerBillBean.begin_date + "-" + managerBillBean.end_date);
        // Replacing the inner data on rebind swaps the previous bill's detail lines out of the
        // reused inner adapter.
        myViewHolder.mAdapter.setNewDatas(managerBillBean.detail);
        myViewHolder.mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }

            }
        });

        // The listener is replaced on each bind so it captures this bill and its position; the
        // inner click ignores its own index and reports the outer position.
        myViewHolder.mAdapter.setOnItemClickListener(new ManagerBillShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }

            @Override
            public void onItemDelete(int position) {
                if (mListener != null) {
                    // The inner position indexes managerBillBean.detail, the list just handed to
                    // the inner adapter, so the outer listener receives that line's id rather than
                    // a position.
                    mListener.onItemDelete(managerBillBean.detail.get(position).id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public ManagerBillBean getItem(int position) {
        return mDatas.get(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName, mTvLimit;
        private FrameLayout mContentView;
        private ManagerBillShowAdapter mAdapter;
        private RecyclerView mRvList;

        public MyViewHolder(View itemView) {
            super(itemView);
            mContentView = (FrameLayout) itemView.findViewById(R.id.content_ly);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);
            mAdapter = new ManagerBillShowAdapter();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);

        void onItemDelete(int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private OnItemClickListener mListener;


}
