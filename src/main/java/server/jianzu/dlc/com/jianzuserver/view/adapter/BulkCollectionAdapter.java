/*
 * Shows bill groups for batch collection: each group is a month with a date range, a group check
 * mark and a nested BulkCollectionShowAdapter listing its charge items. Checks flow both ways. The
 * group mark sets or clears all of its items, and a change to any item sets the group mark to
 * whether all its items are now checked. After either, notifyDatas sums the money of every checked
 * item across all groups, reports the sum through OnAggregateAmountListener.onAmount and redraws
 * the list. getSelectDatas turns the checked items into BillDetails rows.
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

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;

/**
 * 功能：批量收款列表adapter
 */

public class BulkCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Stays null until setData receives a non-null list; until then getItemCount reports 0.
     */
    private List<ManagerBillBean> mDatas;

    public BulkCollectionAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<ManagerBillBean> list) {
        if(list != null) {
            mDatas = list;
            notifyDatas();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bill_detail_show, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final ManagerBillBean item = mDatas.get(position);

        // Each bind re-attaches this holder's own inner adapter and hands it the group's detail
        // list, so a recycled holder shows the items of the group it is now bound to.
        myViewHolder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        myViewHolder.mRvList.setAdapter(myViewHolder.mAdapter);
        myViewHolder.mTvName.setText(item.bill_month);
        myViewHolder.mTvLimit.setText(item.begin_date + "-" + item.end_date);
        if (item.is_check) {
            myViewHolder.mCheckBoxAll.setSelected(true);
        } else {
            myViewHolder.mCheckBoxAll.setSelected(false);
        }

        myViewHolder.mAdapter.setNewDatas(item.detail);

        //change选择状态
        myViewHolder.mCheckLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // The mark on screen decides the direction: a checked group clears all its items
                // and an unchecked group checks them all. notifyDatas then recomputes the total.
                boolean isCheck = myViewHolder.mCheckBoxAll.isSelected();
                //全不选、全选
                if (isCheck) {
                    mDatas.get(position).is_check = false;
                    initData(myViewHolder, false);
                } else {
                    mDatas.get(position).is_check = true;
                    initData(myViewHolder, true);
                }

                notifyDatas();

            }
        });

        // An item change updates only this group's flag, using the child's all-checked answer. A
        // delete passes the item's id, the group position and the item index to the outer
        // listener; this adapter removes nothing itself.
        myViewHolder.mAdapter.setOnItemChangeListener(new BulkCollectionShowAdapter.OnItemChangeListener() {
            @Override
            public void onCheckChange(boolean isAllCheck) {
                mDatas.get(position).is_check = isAllCheck;
                notifyDatas();
            }

            @Override
            public void onPlusAmount(float moenys) {
            }

            @Override
            public void onItemDelete(int index) {
                if (mListener != null) {
                    // index is the child row's position inside item.detail; position is the group
                    // position captured at bind time.
                    BillItemBean3 billItemBean3 = item.detail.get(index);
                    mListener.onItemDelete(billItemBean3.id, position, index);
                }
            }
        });


    }

    @Override
    public int getItemCount() {

        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 计算当前选中的总金额 并刷新列表状态
     */
    private float mAllMoneys = 0;
    /**
     * Needs mDatas set by setData first. It walks every item of every group and rebuilds the sum
     * from zero on each call, so checked items of 100 and 50.5 in two groups report 150.5 however
     * often it runs.
     */
    public void notifyDatas() {

        mAllMoneys = 0;
        for (ManagerBillBean item : mDatas) {
            for (BillItemBean3 bean : item.detail) {
                if (bean.is_check) {
                    mAllMoneys = ComputeUtils.add(mAllMoneys, bean.getMoneys());
                }
            }
        }

        if (mListener != null) {
            mListener.onAmount(mAllMoneys);
        }

        notifyDataSetChanged();
    }

    /* 内部ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mCheckLy;

        private ImageView mCheckBoxAll;
        private TextView mTvName;
        private TextView mTvLimit;

        private RecyclerView mRvList;

        /**
         * Created once per holder and reused across binds; every bind replaces its data.
         */
        private BulkCollectionShowAdapter mAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);

            mCheckLy = (LinearLayout) itemView.findViewById(R.id.check_ly);

            mCheckBoxAll = (ImageView) itemView.findViewById(R.id.item_cb_all);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);


            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);
            mAdapter = new BulkCollectionShowAdapter();


        }

    }


    /*
        批量关闭/开启 单个条目
     */
    private void initData(MyViewHolder viewHolder, boolean isCheck) {
        // Changes only the items held by this row's inner adapter, which bind filled from the
        // group's detail list; the caller sets the group flag.
        for (BillItemBean3 bean :
                viewHolder.mAdapter.getData()) {
            bean.is_check = isCheck;
        }
    }

    public List<ManagerBillBean> getDatas() {
        return mDatas;
    }

    public float getAllMoneys() {
        return mAllMoneys;
    }


    /**
     * 获取已选择的数据
     */
    public List<BillDetails> getSelectDatas() {

        List<BillDetails> datas = new ArrayList<>();
        // Flattens in group order, then item order. Ids become strings, and the group's id, dates
        // and month are copied onto each item row.
        for (ManagerBillBean item : mDatas) {
            for (BillItemBean3 bean : item.detail) {
                if (bean.is_check) {
                    BillDetails billDetails = new BillDetails();
                    billDetails.bill_id = "" + item.id;
                    billDetails.id = "" + bean.id;
                    billDetails.begin_date = item.begin_date;
                    billDetails.end_date = item.end_date;
                    billDetails.bill_month = item.bill_month;
                    billDetails.cost_name = bean.cost_name;
                    // cost_type arrives as a string and is parsed here, so a value that is not a
                    // decimal integer throws NumberFormatException.
                    billDetails.cost_type = Integer.parseInt(bean.cost_type);
                    billDetails.moneys = bean.getMoneys();
                    billDetails.memo = bean.memo;
                    datas.add(billDetails);

                }
            }
        }

        return datas;
    }

    private OnAggregateAmountListener mListener;
    public void setOnAggregateAmountListener(OnAggregateAmountListener listener) {
        mListener = listener;
    }
    /**
     * onAmount receives the checked total after every notifyDatas; onItemDelete receives the item
     * id, the group position and the item index.
     */
    public interface OnAggregateAmountListener { //选中总金额监听
        void onAmount(float amount);
        void onItemDelete(int id, int groupPosition, int itemPosition);
    }
}
