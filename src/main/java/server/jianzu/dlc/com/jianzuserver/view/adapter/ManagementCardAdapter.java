/*
 * Lists BaseItem cards, each with a name, a valid or invalid label and a time text.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class ManagementCardAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    public ManagementCardAdapter(Context context) {
        super(R.layout.item_management_card, new ArrayList<T>());
    }


    @Override
    protected void convert(BaseViewHolder pBaseViewHolder, T item) {
        pBaseViewHolder.setText(R.id.item_name, item.getName());
        TextView textView = pBaseViewHolder.getView(R.id.item_statue);
        // Statue 1 marks a time-limited card: getLeft() is read as a time in milliseconds and
        // compared with System.currentTimeMillis(). An empty value becomes "0", so for example the
        // current time is greater than 0 and the card shows as invalid in red; a non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        if (item.getStatue() == 1) {
            String temp = TextUtils.isEmpty(item.getLeft()) ? "0" : item.getLeft();
            if (System.currentTimeMillis() > Long.parseLong(temp)) {
                textView.setText("无效");
                textView.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
                pBaseViewHolder.setText(R.id.item_time, item.getTime());
            } else {
                textView.setText("有效");
                textView.setTextColor(mContext.getResources().getColor(R.color.color_tv_339a39));
                pBaseViewHolder.setText(R.id.item_time, item.getTime());
            }
        } else {
            textView.setText("有效");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_tv_339a39));
            pBaseViewHolder.setText(R.id.item_time, "永久");
        }
    }
}
