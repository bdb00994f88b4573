/*
 * Adapts a contract note record to the BaseItem interface, so generic list code can read its name,
 * time and status. Only getName, getTime and getStatue return data from the fields. The other
 * interface methods return fixed values, and setValue does nothing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class ContractNoteBean implements BaseItem {

    public int id;
    public String zq_id;
    public int house_id;
    public String custom_id;
    public String custom_name;
    public String createtime;
    public String memo;
    public int cost_nums;
    public int trans_id;
    public int status;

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
        return custom_name;
    }

    @Override
    public String getTime() {
        // createtime is formatted by CalendarUtils with the YMDHM pattern, unlike
        // ContractUserNoteBean, which uses the one-argument overload.
        return CalendarUtils.getUnixToTime(createtime, CalendarUtils.YMDHM);
    }

    @Override
    public int getStatue() {
        return status;
    }

    @Override
    public void setValue(String value) {
    }
}
