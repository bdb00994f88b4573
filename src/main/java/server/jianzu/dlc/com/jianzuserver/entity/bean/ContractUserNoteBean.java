/*
 * Adapts a user note to BaseItem. It maps memo to the name, createtime to a formatted time and
 * cost_nums to the status slot.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class ContractUserNoteBean implements BaseItem {

    public int id;
    public String no;
    public String memo;
    public String createtime;
    public int cost_nums;
    public int house_id;

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLeft() {
        return null;
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return memo;
    }

    @Override
    public String getTime() {
        // Uses the one-argument CalendarUtils.getUnixToTime, so the output pattern is whatever
        // that overload applies.
        return CalendarUtils.getUnixToTime(createtime);
    }

    @Override
    public int getStatue() {
        // Callers of getStatue receive the cost_nums count through this slot.
        return cost_nums;
    }

    @Override
    public void setValue(String value) {

    }
}
