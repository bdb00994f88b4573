/*
 * Adapts a repair record to BaseItem, providing labelled text for the description and the
 * appointment time.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

/**
 * 报修列表
 */

public class RepairListBean implements BaseItem{

    public int id;
    public String name;
    public String appointment_time;
    public String account;
    public String memo;
    public int status;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLeft() {
        // A null memo gives the bare "描述：" label, not the text "null".
        return "描述：" + (memo == null ? "" : memo);
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTime() {
        // Puts the 预约时间： label before the appointment time that CalendarUtils formats with YMDHM.
        return "预约时间：" + CalendarUtils.getUnixToTime(appointment_time,CalendarUtils.YMDHM);
    }

    @Override
    public int getStatue() {
        return status;
    }

    /**
     * Does nothing; this item keeps no value that is passed in.
     */
    @Override
    public void setValue(String value) {
    }
}
