/*
 * Binds contract rows. Each row shows the name, time and renter text, an electronic-contract
 * marker, and a status label whose text and color come from the numeric status. Statuses 2 and 3
 * also show an action button, "去收款" or "去结账"; the other statuses hide it. Taps on the button and
 * on the whole row go to one registered listener, which receives the row position as read at tap
 * time.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractListBean;

public class ContractListAdapter extends BaseAppAdapter<ContractListBean.ContractInfo> {

    /**
     * One callback target serves both button and row taps. It stays null until set, and taps are
     * ignored while it is null.
     */
    private OnButtonClicklistener mListener;

    public interface OnButtonClicklistener {
        void onButtonClick(int position);

        void onItemClilck(int position);
    }

    public void setOnButtonClicklistener(OnButtonClicklistener listener) {
        mListener = listener;
    }

    public ContractListAdapter() {
        // The adapter starts with an empty list, so rows appear only once data is added through
        // the base adapter.
        super(R.layout.item_contract_list, new ArrayList<ContractListBean.ContractInfo>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ContractListBean.ContractInfo item) {
        baseViewHolder.setText(R.id.item_name, item.getName())
                .setText(R.id.item_time, item.getTime())
                .setText(R.id.item_renter, item.getRenter());
        TextView tvElectron = (TextView) baseViewHolder.getView(R.id.item_electron);
        TextView tvStatue = (TextView) baseViewHolder.getView(R.id.item_statue);
        TextView tvAction = (TextView) baseViewHolder.getView(R.id.item_action);
        // Both branches set visibility because row views are reused. A marker shown for one
        // contract must be hidden again for a later contract whose have_elect is not 1.
        if (item.have_elect == 1)
            tvElectron.setVisibility(View.VISIBLE);
        else
            tvElectron.setVisibility(View.INVISIBLE);
        // Statuses 1, 4, 5 and 6 hide the action view with INVISIBLE, which keeps its space in the
        // layout. Only statuses 2 and 3 make it visible, each with its own label.
        if (item.status == 1) {
            tvStatue.setText("签约成功");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_4bcd57));
            tvAction.setVisibility(View.INVISIBLE);
        } else if (item.status == 2) {
            tvStatue.setText("新签约待收款");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_010101));
            tvAction.setText("去收款");
            tvAction.setVisibility(View.VISIBLE);
        } else if (item.status == 3) {
            tvStatue.setText("退房待结账");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_010101));
            tvAction.setText("去结账");
            tvAction.setVisibility(View.VISIBLE);
        } else if (item.status == 4) {
            tvStatue.setText("已退房");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_010101));
            tvAction.setVisibility(View.INVISIBLE);
        } else if (item.status == 5) {
            tvStatue.setText("已到期");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            tvAction.setVisibility(View.INVISIBLE);
        } else if (item.status == 6) {
            tvStatue.setText("30天得到期");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            tvAction.setVisibility(View.INVISIBLE);
        }

        // Both listeners are attached again on every bind. The position is read from the holder
        // when the tap happens rather than captured now, so it follows the row if the row moves.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onButtonClick(baseViewHolder.getPosition());
                }
            }
        });
        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClilck(baseViewHolder.getPosition());
                }
            }
        });


    }
}
