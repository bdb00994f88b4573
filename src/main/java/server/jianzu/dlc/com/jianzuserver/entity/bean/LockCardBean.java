/*
 * Describes one lock card and shows it through BaseItem: the card name as the name, the raw
 * end_time on the left, the type as the status, and a validity range built from the begin and end
 * times.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class LockCardBean implements BaseItem {

    public int id;
    public String card_name;//名字
    public int type;//门锁卡片状态
    public String card_id;//csv文件中卡号对应的序号
    public String card_no;//IC卡或操作卡的原始卡号
    public String lock_id;//用来标识唯一智能门锁设备，在调用其它接口时需要传入该参数。
    public String createtime;//生成卡片时间
    public String creater;//卡片操作人
    public String begin_time;//卡片有效开始时间。
    public String end_time;//卡片有效结束时间（更新卡片开始时间是该时间有效）
    public String house_id;//该卡片所关联的用户房间号
    public String card_time;//卡片有效标记
    public String user_name;//姓名
    public String room_name;//房间号
    public String build_name;//楼盘

    @Override
    public int getId() {
        // Returns 0 rather than the id field.
        return 0;
    }

    @Override
    public String getLeft() {
        // Unlike getTime, the left text is the unformatted end_time.
        return end_time;
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return card_name;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getTime() {
        // Both times are formatted with the YMDHM pattern by getUnixToTimeMillisecond and then
        // joined with 至 between the start and the end.
        String begDate = CalendarUtils.getUnixToTimeMillisecond(begin_time, CalendarUtils.YMDHM);
        String endDate = CalendarUtils.getUnixToTimeMillisecond(end_time, CalendarUtils.YMDHM);
        return begDate + "至" + endDate;
    }

    @Override
    public int getStatue() {
        return type;
    }
}
