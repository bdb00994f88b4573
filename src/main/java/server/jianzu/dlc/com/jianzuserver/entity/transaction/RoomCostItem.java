/*
 * One fee in the contract details; all four fields, the ids and the amount included, are strings
 * with getters only.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.io.Serializable;

/**
 * 合约详情中的一项费用。cost_type 为 "3" 时名称加 "*"；cost_id "3"、"40" 按吨，"4" 按度，其余按月
 */
public class RoomCostItem implements Serializable {
    /**
     * A string, so compare it with "3", "4" or "40" through equals, not ==.
     */
    private String cost_id;
    private String cost_name;
    private String cost_type;
    private String moneys;

    public String getCost_id() {
        return cost_id;
    }

    public String getCost_name() {
        return cost_name;
    }

    public String getCost_type() {
        return cost_type;
    }

    public String getMoneys() {
        return moneys;
    }
}
