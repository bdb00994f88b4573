/*
 * A generic list adapter for any SpreadItem. Each row gets the item's time and title, and a logo
 * loaded through GlideUtil.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class SpreadOnlinAdapter<T extends SpreadItem> extends BaseAppAdapter<T> {

    public SpreadOnlinAdapter() {
        super(R.layout.item_spread_online,new ArrayList<T>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_time,item.getTime())
                .setText(R.id.item_name,item.getTitle());
        ImageView mLogo = baseViewHolder.getView(R.id.item_logo);
        GlideUtil.loadImg(mContext, item.getImgUrl(), mLogo);
        // Logs on every bind, so it fires each time a row is bound or rebound while scrolling.
        LogPlus.e("这里就可以？？？");
    }
}
