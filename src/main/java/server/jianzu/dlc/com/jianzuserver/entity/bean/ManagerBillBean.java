/*
 * Exposes one bill period and its detail lines through BillItem. The month serves as both the name
 * and the bill month, and the check flag holds the selection state.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BillItem;

public class ManagerBillBean implements BillItem {

    public int id;
    public String bill_month;//账单月份
    public String begin_date;//账单开始时间
    public String end_date;//账单结束时间
    public String trans_id;
    public List<BillItemBean3> detail;
    public boolean is_check;


    @Override
    public int getId() {
        // Returns 0, and so does getNumber, so the id field can only be read directly.
        return 0;
    }

    @Override
    public String getName() {
        return bill_month;
    }

    @Override
    public int getNumber() {
        return 0;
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
    public void setCheck(boolean isCheck) {
        // The only interface method that writes to the bean; selection state is stored on the bean
        // itself.
        is_check = isCheck;
    }
}
