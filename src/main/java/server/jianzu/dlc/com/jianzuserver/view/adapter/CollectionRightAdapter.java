/*
 * Shows a list of monthly bills, and each row holds a nested list of bill lines that can be ticked
 * one by one or all at once through the row's check area. Tick state lives on the beans
 * themselves: is_check on each month and on each detail line. The month rows, the nested
 * CollectionRightShowAdapter and notifyDatas all read and write that same list. After any change,
 * notifyDatas re-sums the ticked lines' amounts, reports the count and total with the parent
 * position to the listener, and then redraws everything. Rows bind only after setData has supplied
 * a list.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavel.libsly.utils.ComputeUtils;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractMonthBillBean;

public class CollectionRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ContractMonthBillBean> mDatas;
    /**
     * Running total of ticked detail amounts. It is rebuilt from zero on every notifyDatas call
     * rather than adjusted step by step.
     */
    private float mAllMoneys = 0;
    /**
     * Position passed in by setData and echoed back unchanged to the listener, so the caller can
     * tell which outer entry a total belongs to.
     */
    private int mFarterPosition = 0;
    private OnAggregateAmountListener mListener;

    public CollectionRightAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored, which keeps the previous data and position. Otherwise the list is
     * held by reference, so tick flags set here land on the caller's beans. Summing runs at once,
     * so the listener hears the starting total.
     */
    public void setData(int farterposition, List<ContractMonthBillBean> list) {
        if (list == null) return;
        this.mDatas = list;
        this.mFarterPosition = farterposition;
        notifyDatas();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bill_detail_show, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        ContractMonthBillBean item = mDatas.get(position);
        // The nested list gets a fresh layout manager on every bind, and the holder's single inner
        // adapter is attached again, so a recycled holder keeps one inner adapter.
        myViewHolder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        myViewHolder.mRvList.setAdapter(myViewHolder.mAdapter);
        myViewHolder.mTvName.setText(item.bill_month);
        // The image's selected state stands in for a checkbox and mirrors the month bean's
        // is_check flag.
        if (item.is_check) {
            myViewHolder.mCheckBoxAll.setSelected(true);
        } else {
            myViewHolder.mCheckBoxAll.setSelected(false);
        }
        myViewHolder.mAdapter.setNewDatas(item.bill_detail);
        // Clicking the month's check area flips the whole month. The bean flag and every inner
        // line take the opposite of the current selected state, then totals are recomputed and the
        // list is redrawn.
        myViewHolder.mCheckLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                boolean isCheck = myViewHolder.mCheckBoxAll.isSelected();
                if (isCheck) {
                    mDatas.get(position).is_check=false;
                    initData(myViewHolder, false);
                } else {
                    mDatas.get(position).is_check=true;
                    initData(myViewHolder, true);
                }
                notifyDatas();
            }
        });
        // When one line is toggled inside, the month's flag follows whether all its lines are now
        // ticked. For example, 2 of 3 ticked leaves the month unticked.
        myViewHolder.mAdapter.setOnItemChangeListener(new CollectionRightShowAdapter.OnItemChangeListener() {
            @Override
            public void onCheckChange(boolean isAllCheck) {
                mDatas.get(position).is_check = isAllCheck;
                notifyDatas();
            }

            @Override
            public void onPlusAmount(float moneys) {
            }

        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Walks every month and every detail line, adding the moneys of ticked lines with
     * ComputeUtils.add and counting them. For example, ticked lines of 100 and 50.5 give a count
     * of 2 and a total of 150.5. The listener is told before the redraw, and each month's
     * bill_detail must be non-null here.
     */
    public void notifyDatas() {
        mAllMoneys = 0;
        int pitchCount = 0;
        for (ContractMonthBillBean item : mDatas) {
            for (BillDetails bean : item.bill_detail) {
                if (bean.is_check) {
                    mAllMoneys = ComputeUtils.add(mAllMoneys, bean.getMoneys());
                    pitchCount++;
                }
            }
        }
        if (mListener != null)
            mListener.onAmount(mFarterPosition, pitchCount, mAllMoneys);
        notifyDataSetChanged();
    }

    /**
     * Only flips the beans in the inner adapter's data. The month flag and the total change once
     * the caller runs notifyDatas.
     */
    private void initData(MyViewHolder viewHolder, boolean isCheck) {
        for (BillDetails bean :viewHolder.mAdapter.getData()) {
            bean.is_check=isCheck;
        }
    }

    public List<ContractMonthBillBean> getDatas() {
        return mDatas;
    }

    /**
     * Total from the last notifyDatas run.
     */
    public float getAllMoneys() {
        return this.mAllMoneys;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mCheckLy;
        private ImageView mCheckBoxAll;
        private TextView mTvName;
        private TextView mTvLimit;
        private RecyclerView mRvList;
        private CollectionRightShowAdapter mAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);

            mCheckLy = (LinearLayout) itemView.findViewById(R.id.check_ly);
            mCheckBoxAll = (ImageView) itemView.findViewById(R.id.item_cb_all);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);

            mAdapter = new CollectionRightShowAdapter();
        }
    }

    public void setOnAggregateAmountListener(OnAggregateAmountListener listener) {
        mListener = listener;
    }

    /**
     * Callback for the aggregate: the parent position from setData, the number of ticked lines,
     * and their summed amount.
     */
    public interface OnAggregateAmountListener {
        void onAmount(int farterposition, int childcount, float allamount);
    }
}
