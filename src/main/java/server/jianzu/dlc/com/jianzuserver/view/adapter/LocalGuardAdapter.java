/*
 * Binds each OpenRoom to a row with its building name and room name, plus a label saying whether
 * the room has access control.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;

public class LocalGuardAdapter extends BaseAppAdapter<OpenRoom> {
    public LocalGuardAdapter(Context context) {
        super(R.layout.item_local_guard, new ArrayList<OpenRoom>());

    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, OpenRoom item) {
        baseViewHolder.setText(R.id.item_name, item.getBname())
                .setText(R.id.item_numble, item.getName());
        // Only islock == 1 yields the access-control label; every other value, including 0, yields
        // the no-access-control label.
        if (item.getIslock() == 1) {
            baseViewHolder.setText(R.id.item_menjin, "有门禁");
        } else {
            baseViewHolder.setText(R.id.item_menjin, "无门禁");
        }
    }
}
