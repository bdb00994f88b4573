/*
 * Displays any SpreadItem type as a platform row with title, description, money text and a logo
 * image. The type parameter lets different item classes share this one adapter, as long as they
 * implement the SpreadItem getters. The image is loaded asynchronously through GlideUtil from the
 * item's URL.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class NetworkPlatformAdapter<T extends SpreadItem> extends BaseAppAdapter<T> {
    public NetworkPlatformAdapter() {
        super(R.layout.item_netword_platform, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        baseViewHolder
                .setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_des, item.getDes())
                .setText(R.id.item_money, item.getMoney());
        ImageView imageView = baseViewHolder.getView(R.id.item_logo);
        GlideUtil.loadImg(mContext, item.getImgUrl(), imageView);
    }
}
