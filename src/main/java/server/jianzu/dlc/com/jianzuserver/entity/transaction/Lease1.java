/*
 * Has no fields of its own and serves as a grouping of nested public data types, such as meter
 * readings and first-bill fee items.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

/**
 * 合约相关的数据：抄表读数与账单
 */
public class Lease1 {

    /**
     * 抄表读数。meter_type：3 水，4 电，40 热水；is_cz 为 1 时以 reads3 为准
     */
    public static class BillMeter {
        public String house_id;
        public int meter_type;
        public String reads2;
        /**
         * Both readings are strings, and which one applies depends on is_cz, so read is_cz before
         * choosing.
         */
        public String reads3;
        public int is_cz;
    }

    /**
     * 首期账单中的一项费用
     */
    public static class DataDBean {
        public int cost_id;
        public String cost_name;
        public int cost_type;
        public int firstmonth;
        public float moneys;
        public String memo;
    }

    public static class DataMBean {
    }

    public static class DataMBean1 {
    }
}
