/*
 * Shows room cost items as a "name:" label and an amount, choosing the unit suffix from the cost
 * id; items with cost type "3" get a star after the name.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.RoomCostItem;

public class HouseCostItemAdapterTwo  extends BaseAppAdapter<RoomCostItem> {

    public HouseCostItemAdapterTwo(Context context) {
        super(R.layout.item_house_add_rv, new  ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomCostItem roomCostItem) {
        String name =roomCostItem.getCost_name();
        if (roomCostItem.getCost_type().equals("3")){
            name = name +"*";
        }
        String units;
        // Ids "3" and "40" use 元/吨, "4" uses 元/度, and any other id uses 元/月; for example, id "4"
        // with moneys 1.5 shows "1.5元/度".
        if(roomCostItem.getCost_id().equals("3")){
              units="元/吨";
        }else if(roomCostItem.getCost_id().equals("4")){
            units="元/度";
        }else if(roomCostItem.getCost_id().equals("40")){
            units="元/吨";
        }else {
            units="元/月";
        }
        baseViewHolder.setText(R.id.tv_add_left,name+":")
                .setText(R.id.tv_add_right,roomCostItem.getMoneys()+""+units);
    }
}
