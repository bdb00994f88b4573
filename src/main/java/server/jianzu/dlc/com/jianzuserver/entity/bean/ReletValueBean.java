/*
 * Serializable bundle of ints, one float difference and many strings. Amounts and rates are kept
 * as text, and no date format is enforced on startDate or endDate.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class ReletValueBean implements Serializable {

    public String startDate;
    public String endDate;
    public String moneys;
    public String waterRate;
    public String powerRate;
    public String hotWaterRate;
    public float difference; //差额
    public int  isSelect; //是否已选中
    public int  day;
    public  String houseId;
    public String name;
    public String phone;
    public String houseName;
    public int months;
    public int deposit;
    public int pay;
    public String transId;
    public int jz_bid;
    public int guard ;
    public int startType;
    public int useId;
    public int is_electrans;
}
