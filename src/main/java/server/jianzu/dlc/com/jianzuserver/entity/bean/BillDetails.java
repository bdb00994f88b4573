/*
 * Serializable bill-line record: public fields hold the values, and getters and setters exist only
 * for id, bill_month, cost_name, moneys and cost_type.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

/**
 * desc  : 部分账单详情的实体类
 */
public class BillDetails implements Serializable {

    public String id;
    /**
     * 收费项目名称
     */
    public String cost_name;
    /**
     * 收费金额
     */
    public float moneys;
    /**
     * 收费项目类型
     */
    public int cost_type;

    public int cost_id;

    public int order_bdid;
    public int ispay;
    public String bill_id;
    public int jz_bid;
    public String bill_month;//账单月
    public String begin_date;
    public String end_date;
    public String memo;
    /**
     * is_check and trans_id have no accessors, so they are read and set through the public fields.
     */
    public boolean is_check;
    public String trans_id;

    /**
     * The accessors read and write the fields directly with no conversion or defaults, so a null
     * id or bill_month comes back as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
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

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }
}
