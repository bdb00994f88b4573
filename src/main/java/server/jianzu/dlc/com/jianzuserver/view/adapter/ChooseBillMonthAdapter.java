/*
 * Lists bill months with a check box, in single-choice or multi-choice mode as set by setSingle.
 * The check state lives on each item through isCheck, and mIndex tracks the one picked row in
 * single mode. Each click updates the items and redraws the whole list. getSelectDatas and
 * getSelectDatasName read that state back as positions or as comma-joined month names.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BillItem;

public class ChooseBillMonthAdapter<T extends BillItem> extends BaseAppAdapter<T> {

    /**
     * -1 means nothing is picked in single mode.
     */
    private int mIndex = -1;
    private boolean isSingle = false;

    public ChooseBillMonthAdapter() {
        super(R.layout.item_choose_bill_month, new ArrayList<T>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, T item) {
        LinearLayout checkLy = baseViewHolder.getView(R.id.check_ly);
        final ImageView cbCheck = baseViewHolder.getView(R.id.item_cb);
        TextView tvName = baseViewHolder.getView(R.id.item_name);
        // Items numbered 1 are the deposit entry: labelled 押金, greyed out, and with their click
        // area disabled.
        if (item.getNumber() == 1) {
            baseViewHolder.setText(R.id.item_name, "押金");
            checkLy.setEnabled(false);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        } else {
            baseViewHolder.setText(R.id.item_name, item.getBillMonth());
            checkLy.setEnabled(true);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        baseViewHolder.setText(R.id.item_time, item.getBeginDate() + "-" + item.getEndDate());
        if (item.isCheck()) {
            cbCheck.setSelected(true);
        } else {
            cbCheck.setSelected(false);
        }

        checkLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // The previously picked row is cleared before the new one is set, so clicking the
                // picked row again leaves it checked.
                if (isSingle) {
                    if (mIndex != -1) {
                        mData.get(mIndex).setCheck(false);
                    }
                    mIndex = baseViewHolder.getPosition();
                    mData.get(mIndex).setCheck(true);
                } else {
                    // The box's drawn state was set from isCheck during binding, so it decides
                    // which way the toggle goes.
                    if (cbCheck.isSelected()) {
                        mData.get(baseViewHolder.getPosition())
                                .setCheck(false);
                    } else {
                        mData.get(baseViewHolder.getPosition()).setCheck(true);
                    }
                }

                notifyDataSetChanged();
            }
        });

    }

    public void setSingle(boolean flage) {
        isSingle = flage;
    }

    /**
     * In single mode the list holds mIndex even when it is -1; in multi mode it holds every
     * checked position in row order.
     */
    public List<Integer> getSelectDatas() {
        List<Integer> datas = new ArrayList<>();
        if (isSingle) {
            datas.add(mIndex);
        } else {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    datas.add(i);
                }
            }
        }

        return datas;
    }

    /**
     * Single mode reads the row at mIndex, so a row must be picked first; multi mode joins checked
     * month names with commas.
     */
    public String getSelectDatasName() {
        String name = "";
        if (isSingle) {
            name = mData.get(mIndex).getBillMonth();
        } else {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    if (TextUtils.isEmpty(name)) {
                        name = mData.get(i).getBillMonth();
                    } else {
                        name += "," + mData.get(i).getBillMonth();
                    }
                }
            }
        }

        return name;
    }

    /**
     * Checks are cleared and mIndex is reset before the list goes to the base class, so no
     * selection carries over from an earlier list.
     */
    @Override
    public void setNewData(List<T> data) {
        for (T item : data) {
            item.setCheck(false);
        }
        mIndex = -1;

        super.setNewData(data);
    }
}
