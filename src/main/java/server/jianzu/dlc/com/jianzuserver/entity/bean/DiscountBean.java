/*
 * Serializable discount rule that turns its coded item and type fields into display labels and
 * limit text. The type field decides both the label and whether the money limit or the percent
 * limit is shown.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable {

    public int id;
    public int d_item;
    public String d_name;
    public int cost_id;
    public String cost_name;
    public String money_line;
    public String percent_line;
    public String periods_line;
    public int type;//1 金额减免 其他折扣
    public String creater;
    public String createtime;
    public boolean is_check;//选择框是否选中

    public String getFreeItem() {
        String str = "";
        // Codes 1, 3 and 5 map to bill discount, deposit reduction and price change; any other
        // code gives an empty string.
        if (1 == d_item) {
            str = "账单优惠";
        } else if (3 == d_item) {
            str = "押金减免";
        } else if (5 == d_item) {
            str = "修改房价";
        }
        return str;
    }

    /**
     * 1 金额减免 其他折扣
     */
    public String getDiscountType() {
        String str;
        if (1 == type) {
            str = "金额减免";
        } else {
            str = "折扣";
        }
        return str;
    }


    public String getDiscount() {
        String str;
        // Type 1 shows the money cap, so money_line 50 gives 最高50元; other types show the percent
        // cap, so 90 gives 最高90%.
        if (1 == type) {
            str = "最高" + money_line + "元";
        } else {
            str = "最高" + percent_line + "%";
        }
        return str;
    }

    public String periodsLine() {
        // Appends the period suffix, so 6 gives 6期; a null value prints as null期.
        return periods_line + "期";
    }

}
