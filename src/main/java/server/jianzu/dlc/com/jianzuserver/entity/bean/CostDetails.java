/*
 * Holds one room's pending charge in the cashier list. All five values are Strings read through
 * getters, so moneys must be parsed before arithmetic and may be null.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 收银列表的一个房间：name 为房号，o_name 为房主，moneys 为待收金额，bill_month 为账单月
 */
public class CostDetails {
    private String id;
    private String name;
    private String o_name;
    private String moneys;
    private String bill_month;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getO_name() {
        return o_name;
    }

    public String getMoneys() {
        return moneys;
    }

    public String getBill_month() {
        return bill_month;
    }
}
