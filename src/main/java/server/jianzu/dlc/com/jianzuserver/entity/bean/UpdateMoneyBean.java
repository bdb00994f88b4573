/*
 * Holds one cost line for a money update: its name, its integer type, the original bill amount and
 * the new amount. Both amounts are kept as strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 为修改费用接口封装的bean
 */
public class UpdateMoneyBean {
    /*
    费用名称：
     */
    private String cost_name;

    /*
    费用类型：
     */
    private int cost_type;

    /*
    账单金额：
     */
    private String moneys;

    /*
    修改金额：
     */
    private String update_moneys;



    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    /**
     * update_moneys is kept apart from moneys so the bill amount and the changed amount travel
     * together. Nothing here compares them or checks that either one parses as a number.
     */
    public String getUpdate_moneys() {
        return update_moneys;
    }

    public void setUpdate_moneys(String update_moneys) {
        this.update_moneys = update_moneys;
    }

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }
}
