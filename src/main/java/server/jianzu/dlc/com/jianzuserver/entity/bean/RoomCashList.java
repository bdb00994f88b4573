/*
 * Holds one posted-payment row with four String values and getters only. moneys must be parsed
 * before summing, and bill_month is compared as text.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 入账列表的一项：房间名、租客名、金额与账单月份
 */
public class RoomCashList {
    private String name;
    private String c_name;
    private String moneys;
    private String bill_month;

    public String getName() {
        return name;
    }

    public String getC_name() {
        return c_name;
    }

    public String getMoneys() {
        return moneys;
    }

    public String getBill_month() {
        return bill_month;
    }
}
