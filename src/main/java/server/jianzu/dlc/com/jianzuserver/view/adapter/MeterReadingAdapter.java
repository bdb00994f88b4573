/*
 * Lists meter readings with name, time, renter, old reading, status title and new reading, plus
 * modify and delete buttons. When a reading's status is 2 or 3, both buttons are disabled and
 * greyed. Otherwise they are enabled, with delete drawn in red. Button taps reach the public
 * mListener, which setOnButtonClickListener assigns, as a row position.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterReadBean;

public class MeterReadingAdapter extends BaseAppAdapter<MeterReadBean> {
    /**
     * Public, so it can be assigned directly as well as through setOnButtonClickListener. It stays
     * null until a listener is set.
     */
    public OnButtonClickListener mListener;

    public MeterReadingAdapter() {
        super(R.layout.item_meter_reading, new ArrayList<>());
    }

    @Override
    protected void convert(final BaseViewHolder holder, MeterReadBean item) {
        holder
                .setText(R.id.item_name, item.getName())
                .setText(R.id.item_time, item.getTime())
                .setText(R.id.item_renter, item.getLeft())
                .setText(R.id.item_old_reading, item.getRight())
                .setText(R.id.item_statue, item.getStatueTitle())
                .setText(R.id.item_reading, item.getNewRead());
        TextView tvModify = holder.getView(R.id.item_modify);
        TextView tvDelete = holder.getView(R.id.item_delete);
        // Status 2 or 3 locks the row. For example, a reading with status 3 shows both buttons
        // grey, and a disabled view does not perform clicks, so the listeners below do not fire
        // for it. Every status is handled in one of the two branches so that recycled rows never
        // keep another item's enabled state or colors.
        if (item.getStatue() == 2 || item.getStatue() == 3) {
            tvModify.setEnabled(false);
            tvDelete.setEnabled(false);
            tvModify.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvDelete.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        } else {
            tvModify.setEnabled(true);
            tvDelete.setEnabled(true);
            tvModify.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            tvDelete.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        }
        // Listeners are set on every bind, and the disabled state above is what blocks them for
        // locked rows.
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    // The position is read at click time, so it reflects any moves since the row
                    // was bound.
                    mListener.onModify(holder.getPosition());
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onDelete(holder.getPosition());
                }
            }
        });
    }

    public interface OnButtonClickListener {
        void onModify(int position);

        void onDelete(int position);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }
}
