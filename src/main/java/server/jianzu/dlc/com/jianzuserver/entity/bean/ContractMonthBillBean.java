/*
 * One month's sub-bill of a contract, with its fee details, review status and a check flag used
 * for selection.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class ContractMonthBillBean {
    public String bill_month;//月日期
    public List<BillDetails> bill_detail;//费用账单
    public boolean is_check;//是否选中
    public int status;//账单审核状态
    public String begin_date;//起租日期
    public String end_date;//结束日期
    public int id;//账单id

    public String getTime() {
        // The dates are joined with a dash; a null date prints as the text null.
        return begin_date + "-" + end_date;
    }

}
