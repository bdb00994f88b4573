/*
 * Shows a bill's charge items, each with name, a "¥" amount from modify_money, an optional memo
 * and a check mark, and lets the user toggle only items whose cost_id is "6". The caller sets the
 * preset with initIsCheck and the mode with initBillNum before calling setNewDatas, because
 * setNewDatas reads both. In mode 1 the incoming is_check values are kept and the check area is
 * clickable. Any other mode overwrites every item's is_check with the preset and disables the
 * check area. nofirst mirrors is_check on bind and on click, and it is what atLeastOne counts.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

/**
 * 账单列表
 */

public class BillListShowAdapter extends BaseAppAdapter<BillItemBean3> {
    /**
     * Preset that setNewDatas copies into every item's is_check when billNumble is not 1.
     */
    private boolean isCheck = false;

    public BillListShowAdapter() {
        super(R.layout.item_bill_show, new ArrayList<BillItemBean3>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,
                           final BillItemBean3 item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.modify_money);

        final FrameLayout checkLy = baseViewHolder.getView(R.id.check_ly);
        final ImageView checkBox = baseViewHolder.getView(R.id.item_cb);
        TextView tvMeno = baseViewHolder.getView(R.id.item_meno);
        if (item.memo != null && !TextUtils.isEmpty(item.memo)) {
            tvMeno.setVisibility(View.VISIBLE);
            tvMeno.setText(item.memo);
        } else {
            tvMeno.setVisibility(View.GONE);
        }
        // Writes nofirst back into the backing list so that atLeastOne sees the check state of
        // each row that has been bound.
        if (item.is_check) {
            checkBox.setSelected(true);
            mData.get(baseViewHolder.getPosition()).nofirst = 1;
        } else {
            checkBox.setSelected(false);
            mData.get(baseViewHolder.getPosition()).nofirst = 0;
        }

        if (billNumble == 1) {
            checkLy.setEnabled(true);
        } else {
            checkLy.setEnabled(false);
        }
        checkLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {

                // Unchecking is refused when this is the last checked cost_id "6" item, so at
                // least one such item always stays checked. After either branch the whole list is
                // redrawn from the updated flags.
                if ("6".equals(item.cost_id)) {
                    if (checkBox.isSelected()) {
                        if (atLeastOne()) {
                            mData.get(baseViewHolder.getPosition()).nofirst = 0;
                            mData.get(baseViewHolder.getPosition()).is_check = false;
                        }
                    } else {

                        mData.get(baseViewHolder.getPosition()).nofirst = 1;
                        mData.get(baseViewHolder.getPosition()).is_check = true;
                    }

                    notifyDatas();
                }
            }
        });
    }

    private void notifyDatas() {


        notifyDataSetChanged();
    }

    private int billNumble = 0;

    @Override
    public void setNewDatas(List<BillItemBean3> add) {
        if (billNumble != 1 && add != null) {
            for (BillItemBean3 item :
                    add) {
                item.is_check = isCheck;
            }
        }
        super.setNewDatas(add);
    }

    public void initIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void initBillNum(int billNum) {
        this.billNumble = billNum;

    }

    /**
     * Counts cost_id "6" items with nofirst 1 and tells whether more than one is checked. With two
     * checked it returns true and one of them may be cleared; with one checked it returns false.
     */
    private boolean atLeastOne() {
        int count = 0;
        for (BillItemBean3 item :
                mData) {
            if ("6".equals(item.cost_id) ) {
                if( 1 == item.nofirst) {
                    ++count;
                }
            }
        }
        if (count > 1) {
            return true;
        } else {
            return false;
        }


    }
}
