/*
 * Lists repair requests of any BaseItem type, showing name, time and remaining text, plus a status
 * label whose text and colour come from getStatue().
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class RepairListAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    /**
     * Kept from the constructor and used to look up the status colours.
     */
    private Context mContext;

    public RepairListAdapter(Context context) {
        super(R.layout.item_repair_list, new ArrayList<T>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, T data) {
        holder.setText(R.id.item_name, data.getName())
                .setText(R.id.item_time, data.getTime())
                .setText(R.id.item_memo, data.getLeft());

        TextView tvStatue = holder.getView(R.id.item_status);
        int statue = data.getStatue();
        // Status codes are 0 pending, 1 in progress, 3 completed and 4 closed; any other value, 2
        // included, falls to the last branch and shows cancelled. Each branch sets both colour and
        // text, so a recycled row never keeps the previous row's status styling.
        if (statue == 0){
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            tvStatue.setText("待处理");
        }else if (1 == statue){
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            tvStatue.setText("处理中");
        } else if (3 == statue){
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_339a39));
            tvStatue.setText("已完成");
        } else if (4 == statue){
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvStatue.setText("已关闭");
        } else {
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvStatue.setText("已取消");
        }
    }
}
