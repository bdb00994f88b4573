/*
 * Fee item adapted to BaseItem: getName gives cost_name, getLeft gives the amount text and
 * getStatue gives cost_id. This lets list code show and tell apart the fees.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class CostItemBean implements BaseItem {

    public int id;
    public int cost_id;
    public String cost_name;
    public String moneys;
    public int house_id;
    //费用类型
    public int cost_type;

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLeft() {
        return moneys;
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return cost_name;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public int getStatue() {
        // Callers of getStatue receive cost_id, not a status value.
        return cost_id;
    }

    @Override
    public void setValue(String value) {

    }
}
