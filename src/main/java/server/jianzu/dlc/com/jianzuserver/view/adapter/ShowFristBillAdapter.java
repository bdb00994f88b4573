/*
 * Shows bills as selectable cards. Each card has a title, a date range, a whole-card select
 * indicator and a nested BillListShowAdapter of line items. setData pre-selects bills numbered 1
 * or 3, along with all their line items. Selection lives on the beans: is_check drives the
 * indicator, and each bind copies it into nofirst (1 selected, 0 not), which
 * ShowContractBillAdapter.setDataFilter uses to keep bills. Tapping a card flips is_check and
 * redraws the whole list, but number-1 bills cannot be toggled.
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

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

public class ShowFristBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private LayoutInflater mInflater;
    private List<BillItemBean2> mDatas;


    public ShowFristBillAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

    }


    /**
     * Mutates the given beans in place and keeps the list by reference; null is ignored. Example:
     * with bills numbered 1, 2, 3, bills 1 and 3 and their items become checked with nofirst 1.
     * Bill 2 keeps the flags it arrived with.
     */
    public void setData(List<BillItemBean2> data) {
        if (data != null) {
            mDatas = data;
            for (BillItemBean2 item : mDatas) {
                if (item.number == 1||item.number==3) {
                    item.is_check = true;
                    item.nofirst=1;
                    // For bills 1 and 3, moneys must be non-null, or this loop throws.
                    for (BillItemBean3 bean:item.moneys) {
                        bean.is_check=true;
                        bean.nofirst=1;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bill_detail_show, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        BillItemBean2 item = mDatas.get(position);
        myViewHolder.mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        myViewHolder.mRvList.setAdapter(myViewHolder.mAdapter);
        // The bill number reaches the nested adapter before its check state and data are set.
        myViewHolder.mAdapter.initBillNum( item.number);
        if (item.number == 1) {
            myViewHolder.mTvName.setText("押金：");
        } else {
            myViewHolder.mTvName.setText(item.bill_month);
        }
        myViewHolder.mTvLimit.setText(item.begin_date + "-" + item.end_date);
        // The indicator uses the View selected state. initIsCheck makes the nested items follow
        // the bill-level flag.
        if (item.is_check) {
            myViewHolder.mCheckBoxAll.setSelected(true);
            myViewHolder.mAdapter.initIsCheck(true);
            // Keeps nofirst in step with is_check, so the filter in ShowContractBillAdapter sees
            // the choice as of the latest bind.
            mDatas.get(position).nofirst = 1;

        } else {
            myViewHolder.mCheckBoxAll.setSelected(false);
            myViewHolder.mAdapter.initIsCheck(false);
            mDatas.get(position).nofirst = 0;

        }
        if (item.number == 1) {
            // A disabled view does not run its click listener, so the deposit keeps the selection
            // setData gave it.
            myViewHolder.mCheckLy.setEnabled(false);
        } else {
            myViewHolder.mCheckLy.setEnabled(true);
        }

        myViewHolder.mAdapter.setNewDatas(item.moneys);
        // Reads the indicator's current state and stores the opposite in the bean.
        // notifyDataSetChanged then rebinds, so the indicator, nested items and nofirst all
        // follow. The position used is the one captured at bind time.
        myViewHolder.mCheckLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = myViewHolder.mCheckBoxAll.isSelected();
                if (isSelected) {
                    mDatas.get(position).is_check = false;
                } else {
                    mDatas.get(position).is_check = true;
                }
                notifyDataSetChanged();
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
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mCheckLy;
        private ImageView mCheckBoxAll;
        private TextView mTvName;
        private TextView mTvLimit;
        private RecyclerView mRvList;
        private BillListShowAdapter mAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCheckLy = (LinearLayout) itemView.findViewById(R.id.check_ly);
            mCheckBoxAll = (ImageView) itemView.findViewById(R.id.item_cb_all);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvLimit = (TextView) itemView.findViewById(R.id.item_time_limit);
            mRvList = (RecyclerView) itemView.findViewById(R.id.item_rv);
            // One nested adapter per holder, reused when the card is recycled.
            mAdapter = new BillListShowAdapter();
        }
    }
}
