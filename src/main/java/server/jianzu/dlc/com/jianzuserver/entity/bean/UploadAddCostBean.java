/*
 * Holds one cost line of a bill, with ids, month, amounts and dates mostly as strings.
 * modify_money and orig_money sit beside moneys, as in the sample 0 and 30.00 against 30.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class UploadAddCostBean {

    /**
     * id : 60050
     * trans_id : 3957
     * house_id : 72638
     * bill_id : 1013101
     * bill_month : 2016-08
     * cost_id : 364
     * cost_name : 物业费
     * moneys : 30
     * memo :
     * cost_type : 1
     * end_date : 1470240000
     * modify_money : 0
     * orig_money : 30.00
     */

    public int id;
    public String trans_id;
    public String house_id;
    public String bill_id;
    public String bill_month;
    public String cost_id;
    public String cost_name;
    public String moneys;
    public String memo;
    public String cost_type;
    public String end_date;
    public String modify_money;
    public String orig_money;
    /**
     * dis_id is an int missing from the sample, so it stays 0 unless set.
     */
    public int dis_id;
}
