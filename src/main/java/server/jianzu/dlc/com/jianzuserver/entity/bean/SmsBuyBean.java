/*
 * Presents one SMS purchase record through the BaseItem interface, turning its raw fields into
 * display text for a list row.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

/**
 * 短信购买记录
 */
public class SmsBuyBean implements BaseItem{

    /**
     * used_nums : 456
     * status : 0
     * tsid : TS20160914144930342CPR
     * buy_nums : 500
     * end_date : 1484121600
     * createtime : 1473835770
     * data_month : 2016-09
     */

    public int used_nums;
    public int status;
    public String tsid;
    public int buy_nums;
    public String end_date;
    public String createtime;
    public String data_month;

    @Override
    public int getId() {
        return 0;
    }

    /**
     * Both timestamps stay strings, such as 1484121600, and go through CalendarUtils.getUnixToTime
     * only when read; getLeft adds the expiry label in front.
     */
    @Override
    public String getLeft() {
        return "到期日："+ CalendarUtils.getUnixToTime(end_date);
    }

    @Override
    public String getRight() {
        return "已使用："+used_nums;
    }

    @Override
    public String getName() {
        return tsid;
    }

    @Override
    public String getTime() {
        return CalendarUtils.getUnixToTime(createtime);
    }

    /**
     * getStatue reports the purchased count, 500 in the sample, not status; getId always returns
     * 0.
     */
    @Override
    public int getStatue() {
        return buy_nums;
    }

    @Override
    public void setValue(String s) {

    }
}
