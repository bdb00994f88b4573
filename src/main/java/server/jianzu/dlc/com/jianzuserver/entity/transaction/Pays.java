/*
 * Serializable line of a bill for one cost item. It holds ids for the bill, house, transaction and
 * cost, the bill month, a cost type, a calculation type, a cost name, and two float amounts plus
 * an updated amount kept as text. Every field is private and reached only through a plain getter
 * and setter, with no checks or derived values.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.io.Serializable;

public class Pays implements Serializable{
    private int bill_id;
    private String bill_month;
    private int house_id;
    private int trans_id;
    private int cost_type;
    private int caltype;
    private int cost_id;
    private String cost_name;
    /**
     * cal_moneys and moneys are floats, so decimal amounts are stored only approximately; for
     * example, 0.1f is held as about 0.100000001. Sums of many lines can drift by small amounts.
     */
    private float cal_moneys;

    public float getCal_moneys() {
        return cal_moneys;
    }

    public void setCal_moneys(float cal_moneys) {
        this.cal_moneys = cal_moneys;
    }

    private float moneys;
    /**
     * Unlike the two float amounts, the updated amount is a String. It must be parsed before it
     * can be compared or added to cal_moneys or moneys, and it may be null when never set.
     */
    private String update_moneys;

    /**
     * The ids are ints, so an unset id reads as 0 rather than null. Callers cannot tell a missing
     * id from a real id of 0.
     */
    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
    }

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public int getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(int trans_id) {
        this.trans_id = trans_id;
    }

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }

    public int getCaltype() {
        return caltype;
    }

    public void setCaltype(int caltype) {
        this.caltype = caltype;
    }

    public int getCost_id() {
        return cost_id;
    }

    public void setCost_id(int cost_id) {
        this.cost_id = cost_id;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public float getMoneys() {
        return moneys;
    }

    public void setMoneys(float moneys) {
        this.moneys = moneys;
    }

    public String getUpdate_moneys() {
        return update_moneys;
    }

    public void setUpdate_moneys(String update_moneys) {
        this.update_moneys = update_moneys;
    }
}
