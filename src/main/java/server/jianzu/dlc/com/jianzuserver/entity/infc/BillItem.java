/*
 * Declares a bill row with month, id, name, number and a begin and end date. It also carries a
 * check flag that setCheck can change.
 */
package server.jianzu.dlc.com.jianzuserver.entity.infc;

import java.io.Serializable;

public interface BillItem extends Serializable {
    public String getBillMonth();

    public int getId();
    public String getName();
    public int getNumber();
    public String getBeginDate();
    public String getEndDate();
    public boolean isCheck();
    public void setCheck(boolean check);
}
