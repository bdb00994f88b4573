/*
 * Holds one main bill of a contract with its monthly sub-bills, and builds the title and time text
 * shown for it.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

import java.util.List;

public class ContractBillBean {
    public String begin_date;//开始时间
    public String end_date;//结束时间
    public List<ContractMonthBillBean> bill;//子账单
    public int id;//主账单id
    public float moneys;//金额
    public String name;//账单名称
    public int status;//审核状态
    public int select_count;//已选条数
    public boolean isDeposit;

    public String getTitle() {
        // A null or empty name falls back to the date range, so begin A and end B give A-B.
        return name == null || TextUtils.isEmpty(name) ? begin_date + "-" + end_date : name;
    }

    public String getTime() {
        // Deposit bills show the fixed deposit label; other bills stack the two dates on three
        // lines around a dash.
        return isDeposit ? "押金" : begin_date + "\n-\n" + end_date;
    }

}
