/*
 * Discount rule record: percent_line and money_line are parsed as floats, such as 0.00 and 2000.00
 * in the sample, while periods_line stays a string.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class BillDiscountBean implements Serializable {

    /**
     * creater : 9
     * percent_line : 0.00
     * d_item : 5
     * d_name : 按金额
     * money_line : 2000.00
     * type : 2
     * cost_id : 6
     * cost_name : qle()
     * id : 6
     * createtime : 2018-01-13 17:47:45
     */
    public String creater;
    public float percent_line;
    public String d_item;
    public String d_name;
    public float money_line;
    public int type;
    public int cost_id;
    public String cost_name;
    public int id;
    public String createtime;
    public String periods_line;
}
