/*
 * Renders the detail lines of one bill, each a swipeable row with the cost name, a ¥ amount, a
 * paid or unpaid badge, an optional memo and a delete button. Menu taps and delete taps go to the
 * same listener with the row position read at click time, and ManagerBillAdapter maps that
 * position back to a detail line.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.view.widget.SwipeMenuLayout;

public class ManagerBillShowAdapter extends BaseAppAdapter<BillItemBean3> {
    private float mDownX = 0;
    public ManagerBillShowAdapter() {
        super(R.layout.item_manager_bill_show,new ArrayList<BillItemBean3>());
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BillItemBean3 item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.moneys);

        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) baseViewHolder.getView(R.id.layout);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_status);
        TextView textViewNote = (TextView) baseViewHolder.getView(R.id.item_meno);
        TextView textViewDelete = (TextView) baseViewHolder.getView(R.id.delect_btn);
        // ispay == 1 means paid, with a yellow badge and delete disabled. Otherwise the line shows
        // as unpaid in red, and delete is enabled only when cost_type is the string "3" or "4";
        // calling equals on the constant keeps a null cost_type from throwing. Every branch sets
        // enabled, so a recycled row never keeps another line's state.
        if (item.ispay == 1) {
            textView.setText("已收");
            textView.setBackgroundResource(R.drawable.shape_line_yellow);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            textViewDelete.setEnabled(false);
        } else {
            textView.setText("未收");
            textView.setBackgroundResource(R.drawable.shape_line_red);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            if ("3".equals(item.cost_type)||"4".equals(item.cost_type)){
                textViewDelete.setEnabled(true);
            }else {
                textViewDelete.setEnabled(false);
            }
        }

        // TextUtils.isEmpty already returns true for null, so both an absent memo and an empty
        // memo hide the note with GONE.
        if (item.memo == null || TextUtils.isEmpty(item.memo)) {
            textViewNote.setVisibility(View.GONE);
        } else {
            textViewNote.setVisibility(View.VISIBLE);
            textViewNote.setText(item.memo);
        }


        swipeMenuLayout.setOnMenuClickListener(new SwipeMenuLayout.OnMenuClickListener() {
            @Override
            public void onItemClick() {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getPosition());
                }
            }
        });


        textViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onItemDelete(baseViewHolder.getPosition());
                }
            }
        });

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
