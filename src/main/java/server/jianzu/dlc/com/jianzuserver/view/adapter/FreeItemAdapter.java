/*
 * Shows a checkable row for each item, and the checkbox writes its state straight back into that
 * item's bean through setCheck. The checked state survives scrolling because each bind restores it
 * from isCheck.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddFreeitemBean;

public class FreeItemAdapter extends BaseAppAdapter<AddFreeitemBean.DataHBean> {

    public FreeItemAdapter(List<AddFreeitemBean.DataHBean> data) {
        super(R.layout.item_add_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddFreeitemBean.DataHBean itemBean) {
        CheckBox checkBox = helper.getView(R.id.is_check);
        helper.setText(R.id.room_name, itemBean.getName());
        // The listener is cleared before setChecked because this view may be recycled from another
        // row. Otherwise setChecked would fire the old row's listener and write this row's state
        // into that other bean.
        checkBox.setOnCheckedChangeListener(null);
        if (itemBean.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    itemBean.setCheck(true);
                } else {
                    itemBean.setCheck(false);
                }
            }
        });
    }
}
