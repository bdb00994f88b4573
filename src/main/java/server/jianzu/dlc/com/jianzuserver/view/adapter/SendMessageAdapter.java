/*
 * Lists buildings with their py text, their name and a checkbox. The checked state lives on the
 * item bean rather than the view. convert writes the item's flag into the detached checkbox, then
 * attaches a listener that writes user changes back. This lets selections survive scrolling, and
 * callers read them from the items.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;

public class SendMessageAdapter extends BaseAppAdapter<BuilddingInfo> {

    public SendMessageAdapter() {
        super(R.layout.item_send_message, new ArrayList<BuilddingInfo>());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BuilddingInfo item) {
        helper.setText(R.id.house_item_py, item.getPy())
                .setText(R.id.house_item_name, item.getName());
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // 复用的视图可能仍挂着上一条数据的监听，先移除
        checkBox.setOnCheckedChangeListener(null);
        // If the old listener were still attached, this setChecked would fire it and overwrite the
        // previous row's bean with this row's state.
        if (item.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Captures this row's item, so a toggle updates only the bean currently bound to this
        // view.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        });
    }


}
