package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Places found by the AMap keyword search: the place's name, and its street address below it.
 */
public class AmapAddressAdapter extends BaseAppAdapter<PoiItem> {

    public AmapAddressAdapter() {
        super(R.layout.item_amap_address, new ArrayList<PoiItem>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem item) {
        baseViewHolder.setText(R.id.item_name, item.getTitle())
                .setText(R.id.item_address, item.getSnippet());
    }
}
