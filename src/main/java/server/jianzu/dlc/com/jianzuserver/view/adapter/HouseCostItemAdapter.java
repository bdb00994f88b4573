/*
 * Shows each room cost item as a "name:" label and an amount in yuan, adding a star to items whose
 * cost type is "3".
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.RoomCostItem;

public class HouseCostItemAdapter extends BaseAppAdapter<RoomCostItem> {

    public HouseCostItemAdapter(Context context) {
        super(R.layout.item_house_add_rv, new  ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomCostItem roomCostItem) {
         String name =roomCostItem.getCost_name();
         // For example, name "A" with type "3" and moneys 20 gives "A*:" and "20元".
         if (roomCostItem.getCost_type().equals("3")){
              name = name +"*";
         }
        baseViewHolder.setText(R.id.tv_add_left,name+":")
                      .setText(R.id.tv_add_right,roomCostItem.getMoneys()+"元");
    }
}
