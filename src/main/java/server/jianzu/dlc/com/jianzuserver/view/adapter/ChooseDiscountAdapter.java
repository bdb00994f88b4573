/*
 * Lists discounts with check boxes, keeping the is_check flag on each DiscountBean. Discounts with
 * d_item 5 are single-choice among themselves, tracked by index. The others allow one checked row
 * per cost_id, tracked in mSelectDatas. setNewDatas restores a saved selection from a
 * comma-separated id list, and getSelectDatas returns the checked names and ids as two
 * comma-joined strings.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DiscountBean;

public class ChooseDiscountAdapter extends BaseAppAdapter<DiscountBean> {

    /**
     * Maps a cost_id to the position of the checked discount for it that is not d_item 5.
     */
    private HashMap<Integer, Integer> mSelectDatas = new HashMap<>();
    /**
     * Position of the checked d_item 5 discount, or -1 if none.
     */
    private int index = -1;

    public ChooseDiscountAdapter() {
        super(R.layout.item_choose_discount, new ArrayList<DiscountBean>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DiscountBean item) {

        baseViewHolder.setText(R.id.item_name, item.d_name)
                .setText(R.id.item_free_item, item.getFreeItem())
                .setText(R.id.item_free_name, item.cost_name)
                .setText(R.id.item_discount, item.getDiscountType())
                .setText(R.id.item_nums, item.periodsLine())
                .setText(R.id.item_limit, item.getDiscount());

        final ImageView itemCb = baseViewHolder.getView(R.id.item_cb);
        if (item.is_check) {
            itemCb.setSelected(true);
        } else {
            itemCb.setSelected(false);
        }

        itemCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // Picking a d_item 5 discount unchecks the previous one; tapping the checked one
                // again leaves it checked.
                if (item.d_item == 5) {
                    if (index == -1) {
                        mData.get(baseViewHolder.getPosition()).is_check = true;
                        index = baseViewHolder.getPosition();
                    } else {
                        mData.get(index).is_check = false;
                        mData.get(baseViewHolder.getPosition()).is_check = true;
                        index = baseViewHolder.getPosition();
                    }
                } else {

                    if (itemCb.isSelected()) {
                        mData.get(baseViewHolder.getPosition()).is_check = false;
                        mSelectDatas.remove(mData.get(baseViewHolder.getPosition()).cost_id);
                    } else {
                        mData.get(baseViewHolder.getPosition()).is_check = true;
                        // A second discount for the same cost_id replaces the first: if rows 0 and
                        // 2 share cost_id 7 and row 0 is checked, checking row 2 clears row 0 and
                        // the map becomes {7: 2}.
                        if (mSelectDatas.get(mData.get(baseViewHolder.getPosition()).cost_id) != null ) {
                            mData.get(mSelectDatas.get(mData.get(baseViewHolder.getPosition()).cost_id)).is_check = false;
                        }

                        mSelectDatas.put(mData.get(baseViewHolder.getPosition()).cost_id, baseViewHolder.getPosition());
                    }
                }

                notifyDataSetChanged();
            }
        });
    }

    public void setNewDatas(List<DiscountBean> add, String id) {
        // A null or empty id list touches no flags or tracking state; otherwise a row is checked
        // exactly when its id appears in the list, and index and mSelectDatas are filled from
        // those rows.
        if (id != null && !TextUtils.isEmpty(id)) {
            String[] split = id.split(",");

            for (int i = 0; i < add.size(); i++) {
                boolean isContains = Arrays.asList(split).contains("" + add.get(i).id);
                add.get(i).is_check = isContains;
                if (add.get(i).d_item == 5) {
                    if (isContains) {
                        index = i;
                    }
                } else {
                    if (isContains) {
                        mSelectDatas.put(add.get(i).cost_id, i);
                    }
                }
            }

        }

        setNewDatas(add);
    }

    /**
     * Returns two strings, names then ids, joined in row order and empty when nothing is checked;
     * rows A with id 3 and B with id 8 give A,B and 3,8.
     */
    public List<String> getSelectDatas() {
        List<String> data = new ArrayList<>();
        String name = "";
        String id = "";

        for (DiscountBean bean : mData) {
            if (bean.is_check) {
                if (TextUtils.isEmpty(name)) {
                    name = bean.d_name;
                    id = "" + bean.id;
                } else {
                    name += "," + bean.d_name;
                    id += "," + bean.id;
                }
            }
        }

        data.add(name);
        data.add(id);

        return data;
    }
}
