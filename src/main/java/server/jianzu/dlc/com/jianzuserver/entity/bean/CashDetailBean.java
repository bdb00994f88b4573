/*
 * Cash receipt record with its line items; total and each item's moneys are floats, and getMoneys
 * adds a ¥ sign to them for display.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class CashDetailBean {

    /**
     * build_name : k测试楼栋
     * house_name : 101-铜梁
     * bill_id : 128
     * cash_date : 2018-09-05
     * total : 12300.00
     * status : 0
     * paytype : 3
     * cashno : 20180905001
     * cashtype : 0
     * memo : 备注
     * check : 0
     */

    public String build_name;
    public String house_name;
    public int bill_id;
    public String cash_date;
    public String payee;
    public float total;
    public int status;
    public int paytype;
    public String cashno;
    public int cashtype;
    public String memo;
    public String check;
    public List<String> pic;
    public List<BillDetailBean> bill_detail;

    public String getMoneys(){
        return "¥"+total;
    }

    /**
     * Line item of the receipt: one cost name, amount and bill month.
     */
    public static class BillDetailBean {
        /**
         * cost_name : 电费
         * cost_id : 4
         * cost_type : 1
         * moneys : 4500.00
         * bill_month : 2018-07
         * ispay : 0
         */

        public String cost_name;
        public int cost_id;
        public int cost_type;
        public float moneys;
        public String bill_month;
        public int ispay;

        public int tz_type;

        /**
         * Builds name(month) text, so the sample gives 电费(2018-07); a null part appears as the
         * word null.
         */
        public String getCostName(){
            StringBuffer str=new StringBuffer();
            str.append(cost_name).append("(").append(bill_month).append(")");
            return str.toString();
        }

        public String getMoneys(){
            // Float text keeps one decimal for whole amounts, so 4500.00 displays as ¥4500.0.
            return "¥"+moneys;
        }

    }
}
