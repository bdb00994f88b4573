/*
 * Bill period entry exposed through BillItem: the name and the bill month both come from
 * bill_month, and the check flag is read and written through is_check.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BillItem;

public class BillItemBean2 implements BillItem{

    /**
     * month : 2017-09
     * begin_date : 2017-09-01
     * end_date : 2017-09-07
     * moneys :
     * number : 7
     */

    public String bill_month;
    public int number;
    public String begin_date;
    public String end_date;
    public String id;
    public int bill_type;

    public String detail_moneys;
    public boolean is_check;
    public int cut_deposit;
    public int splitmoney;
    public int nofirst;


    /**
     * Starts as an empty list, so items can be added before any assignment without a null pointer;
     * assigning null replaces it.
     */
    public List<BillItemBean3> moneys=new ArrayList<>();


    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getName() {
        return bill_month;
    }

    @Override
    public int getNumber() {
        // number is passed through unchanged; the sample above shows 7 for a period running from
        // the 1st to the 7th.
        return number;
    }

    @Override
    public String getBillMonth() {
        return bill_month;
    }

    @Override
    public String getBeginDate() {
        return begin_date;
    }

    @Override
    public String getEndDate() {
        return end_date;
    }

    @Override
    public boolean isCheck() {
        return is_check;
    }

    @Override
    public void setCheck(boolean check) {
        is_check=check;
    }



}
