/*
 * Binds renter entries, showing name, account and type text plus a circular avatar image.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RenterInfoBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class RenterAdapter extends BaseAppAdapter<RenterInfoBean> {
    public RenterAdapter() {
        super(R.layout.item_renter_info, new ArrayList<RenterInfoBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenterInfoBean renterInfoBean) {

        baseViewHolder.setText(R.id.tv_name, renterInfoBean.name)
                .setText(R.id.tv_phone, renterInfoBean.account)
                .setText(R.id.tv_type, renterInfoBean.getType());
        ImageView head = baseViewHolder.getView(R.id.item_img_head);

        // Logs the avatar value of each row as it is bound.
        LogPlus.e("avatar == " + renterInfoBean.avatar);

        // Loads the image through the application instance rather than the row's own context,
        // passing the avatar string as given.
        GlideUtil.loadCircleImg(RentApplication.getInstance(), renterInfoBean.avatar, head);
    }
}
