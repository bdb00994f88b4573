/*
 * One fee line of a contract, read-only and Serializable.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.io.Serializable;

/**
 * 合约的一项费用。update_moneys 不为空时取代 moneys；cost_type 为 1 的费用在保密合约中不显示
 */
public class Costs implements Serializable {
    private String cost_name;
    /**
     * moneys is a float while update_moneys is a string, so an override must be parsed before it
     * can stand in for the amount; float amounts also carry rounding error.
     */
    private float moneys;
    private String update_moneys;
    private int cost_type;

    public String getCost_name() {
        return cost_name;
    }

    public float getMoneys() {
        return moneys;
    }

    public String getUpdate_moneys() {
        return update_moneys;
    }

    public int getCost_type() {
        return cost_type;
    }
}
