/*
 * Shows one row per building with a check image, so the user can turn message sending on or off
 * for each building. A tap changes the bound item's is_msg field directly, so the adapter's data
 * always holds the current choices without any extra bookkeeping. getSelectData then turns every
 * row into an id and is_msg pair and returns the whole list as JSON.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MessageSendBean;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;

public class MessageSettingAdapter extends BaseAppAdapter<BuilddingInfo> {
    public MessageSettingAdapter() {
        super(R.layout.item_message_setting, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder pBaseViewHolder, final BuilddingInfo item) {
        final ImageView cbImg = (ImageView) pBaseViewHolder.getView(R.id.img_check);

        pBaseViewHolder.setText(R.id.item_name, item.getName());

        // Both branches are needed because rows are recycled, and a recycled image may still carry
        // the previous item's selected state.
        if (item.is_msg == 1) {
            cbImg.setSelected(true);
        } else {
            cbImg.setSelected(false);
        }
        cbImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // Any is_msg value other than 1 counts as off, so the first tap on such a row sets
                // it to 1.
                if (item.is_msg == 1) {
                    item.is_msg = 0;
                    cbImg.setSelected(false);
                } else {
                    item.is_msg = 1;
                    cbImg.setSelected(true);
                }
            }
        });
    }

    /**
     * Every row is included, not only the checked ones, and each entry carries its 0 or 1 flag.
     * For example, two buildings give a JSON array of two MessageSendBean entries. An empty list
     * gives an empty JSON array.
     */
    public String getSelectData() {
        List<MessageSendBean> list = new ArrayList<>();
        for (BuilddingInfo bean : mData) {
            MessageSendBean item = new MessageSendBean(bean.id, bean.is_msg);
            list.add(item);
        }
        return GsonUtils.toJson(list);
    }
}
