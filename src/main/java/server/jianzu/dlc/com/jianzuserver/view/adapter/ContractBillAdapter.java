/*
 * Shows contract bills as collapsible groups. Each ContractBillBean is a header, its bill months
 * are content rows, and a footer carries add-cost, discount and collect actions. GroupHeadAdapter
 * asks for header and content counts, then hands back header and in-group positions to bind.
 * Expansion state sits in mBooleanMap keyed by header position, so toggling a header just flips
 * that entry and redraws. Each content row nests a ContractBillShowAdapter for its lines, and taps
 * are reported by group and month position through OnOperationClickListener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillBean;

public class ContractBillAdapter extends GroupHeadAdapter<ContractBillAdapter.HeadHolder, ContractBillAdapter.ContentHolder, ContractBillAdapter.FooterHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Open flag per header position. SparseBooleanArray returns false for unset keys, so every
     * group starts collapsed.
     */
    private SparseBooleanArray mBooleanMap;
    private OnOperationClickListener mListener;
    /**
     * Public, and replaced by reference in setNewDatas. It starts empty so all counts are zero
     * before data arrives.
     */
    public List<ContractBillBean> mData;

    public ContractBillAdapter(Context context) {
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        mData = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored and the old list stays shown. Expansion flags are kept, so a
     * group open at index 1 stays open for whatever bean now sits at index 1.
     */
    public void setNewDatas(List<ContractBillBean> data) {
        if (data != null && data.size() > 0) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getHeadersCount() {
        return mData.size();
    }

    @Override
    public int getContentCountForHeader(int headerPosition) {
        // bill must be non-null for each group even when the group is collapsed, since its size is
        // read before the open check.
        int count = mData.get(headerPosition).bill.size();
        // collapsed groups show no content rows
        if (!mBooleanMap.get(headerPosition))
            count = 0;
        return count;
    }

    @Override
    public HeadHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeadHolder(mInflater.inflate(R.layout.item_group_head, parent, false));
    }

    @Override
    public ContentHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(mInflater.inflate(R.layout.item_group_content, parent, false));
    }

    @Override
    public FooterHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterHolder(mInflater.inflate(R.layout.item_group_footer, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeadHolder holder, int position) {
        // The old listener is cleared and the position is stored as a tag, so the click handler
        // reads the header's index at click time.
        holder.mImaLy.setOnClickListener(null);
        holder.mTvTime.setText(mData.get(position).getTitle());
        holder.mImaLy.setTag(position);
        holder.mImaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the tapped group's open flag. For example, a collapsed group with 3 months
                // shows 0 content rows, and after a tap shows 3.
                int position = (int) view.getTag();
                boolean isOpen = mBooleanMap.get(position);
                mBooleanMap.put(position, !isOpen);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The footer buttons only forward to the listener; with no listener set, taps do nothing.
     */
    @Override
    public void onBindFooterViewHolder(FooterHolder holder) {
        holder.mAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null)
                    mListener.onAddCost();
            }
        });

        holder.mTvDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null)
                    mListener.onDiscount();
            }
        });

        holder.mTvCollections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null)
                    mListener.onCollections();
            }
        });
    }

    @Override
    public void onBindContentViewHolder(ContentHolder holder, final int HeaderPosition, final int ContentPositionForHeader) {
        // Fixed size and disabled nested scrolling leave scrolling to the outer list. The layout
        // manager is replaced on every bind.
        holder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRvList.setAdapter(holder.mAdapter);
        holder.mRvList.setHasFixedSize(true);
        holder.mRvList.setNestedScrollingEnabled(false);

        holder.mTvName.setText(mData.get(HeaderPosition).bill.get(ContentPositionForHeader).bill_month);
        holder.mTvLimit.setText(mData.get(HeaderPosition).bill.get(ContentPositionForHeader).getTime());
        holder.mAdapter.setNewDatas(mData.get(HeaderPosition).bill.get(ContentPositionForHeader).bill_detail);
        // Tapping any line inside reports the enclosing group and month, not the line's own
        // position. The delete callback is left empty.
        holder.mAdapter.setOnItemClickListener(new ContractBillShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mListener != null)
                    mListener.onItemClick(HeaderPosition, ContentPositionForHeader);
            }

            @Override
            public void onItemDelete(int position) {
            }
        });
        // Tapping the row surface reports the same group and month pair as tapping a line.
        holder.mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null)
                    mListener.onItemClick(HeaderPosition, ContentPositionForHeader);
            }
        });
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        public FrameLayout mImaLy;
        public TextView mTvTime;
        public ImageView mImgDown;

        public HeadHolder(View itemView) {
            super(itemView);
            mImaLy = (FrameLayout) itemView.findViewById(R.id.img_ly);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mImgDown = (ImageView) itemView.findViewById(R.id.img_down);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        private FrameLayout mContentView;
        private TextView mTvName;
        private TextView mTvLimit;
        private RecyclerView mRvList;
        private ContractBillShowAdapter mAdapter;

        public ContentHolder(View itemView) {
            super(itemView);

            mContentView = (FrameLayout) itemView.findViewById(R.id.content_ly);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);

            mAdapter = new ContractBillShowAdapter();
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public FrameLayout mAddLayout;
        public TextView mTvDiscount;
        public TextView mTvCollections;

        public FooterHolder(View itemView) {
            super(itemView);
            mAddLayout = (FrameLayout) itemView.findViewById(R.id.add_ly);
            mTvDiscount = (TextView) itemView.findViewById(R.id.tv_discount);
            mTvCollections = (TextView) itemView.findViewById(R.id.tv_collections);
        }
    }

    public void setOnOperationClickListener(OnOperationClickListener listenr) {
        mListener = listenr;
    }


    /**
     * Callbacks for the footer's three actions and for a tap on a month, given by group index and
     * index within that group.
     */
    public interface OnOperationClickListener {
        void onAddCost();

        void onItemClick(int HeaderPosition, int ContentPositionForHeader);

        void onDiscount();

        void onCollections();
    }
}
