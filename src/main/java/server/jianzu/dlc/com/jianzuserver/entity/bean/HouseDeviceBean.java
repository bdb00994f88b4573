/*
 * Holds one meter's readings and bill amount for a house, and builds a list title from the meter
 * type and location.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class HouseDeviceBean {

    public int house_id;
    public int trans_id;
    public String build_name;
    public String house_name;
    public String reads1_time;
    public String reads2_time;
    public String bill_month;//账单时间YYYY-tt
    public String dev_no;//抄表绑定电表id
    public float moneys;//账单电费
    public float nums;//上一次读数
    public float reads1;//当前读数
    public float reads2;//读数
    public float reads3;//用电量 本次读数减去上次读数的差
    public int meter_type;//4热水表3冷水表40电表

    public int used;//0没有生成账单,1生成账单,2支付成功,3作废

    public String getTitleName() {
        StringBuffer str = new StringBuffer();
        // For example, meter_type 3 with building A and house 101 gives 冷水表(A-101).
        str.append(getMetterType()).append("(").append(build_name).append("-").append(house_name).append(")");
        return str.toString();
    }

    public String getMetterType() {
        // Only codes 3, 4 and 40 have names; any other code shows --.
        return meter_type == 3 ? "冷水表" : meter_type == 4 ? "热水表" : meter_type == 40 ? "电表" : "--";
    }
}
