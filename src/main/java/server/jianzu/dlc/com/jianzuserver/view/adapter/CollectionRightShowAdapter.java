/*
 * Lists the bill lines of one month, each with a name, an amount, an optional memo, and a tick
 * image toggled by tapping its row. A tap only changes the bean's is_check flag and reports,
 * through OnItemChangeListener, whether every line is now ticked; redrawing is left to the
 * listener. While binding, each ticked line also reports its amount through onPlusAmount.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;

public class CollectionRightShowAdapter extends BaseAppAdapter<BillDetails> {

    private OnItemChangeListener mListener;

    public CollectionRightShowAdapter() {
        super(R.layout.item_collection_right_show, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillDetails item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.moneys);

        final LinearLayout checkLy = baseViewHolder.getView(R.id.check_ly);
        final ImageView checkBox = baseViewHolder.getView(R.id.item_cb);
        TextView tvMeno = baseViewHolder.getView(R.id.item_meno);

        // The memo row collapses to GONE when the memo is null or empty, so it takes no space.
        if (item.memo != null && !TextUtils.isEmpty(item.memo)) {
            tvMeno.setVisibility(View.VISIBLE);
            tvMeno.setText(item.memo);
        } else {
            tvMeno.setVisibility(View.GONE);
        }

        // onPlusAmount fires on every bind of a ticked line, so a line that is drawn twice reports
        // its amount twice.
        if (item.is_check) {
            checkBox.setSelected(true);
            if (mListener != null)
                mListener.onPlusAmount(item.getMoneys());
        } else {
            checkBox.setSelected(false);
        }

        checkLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // The new flag is the opposite of the image's current selected state. The row
                // itself is not redrawn here.
                if (checkBox.isSelected()) {
                    mData.get(baseViewHolder.getPosition()).is_check = false;
                } else {
                    mData.get(baseViewHolder.getPosition()).is_check = true;
                }
                if (mListener != null)
                    mListener.onCheckChange(isAllCheck());
            }
        });
    }

    /**
     * True only if no line is unticked, so an empty list also gives true.
     */
    private boolean isAllCheck() {
        boolean flag = true;
        for (BillDetails item : mData) {
            if (!item.is_check) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mListener = listener;
    }

    public interface OnItemChangeListener {
        void onCheckChange(boolean isAllCheck);

        void onPlusAmount(float moneys);
    }
}
