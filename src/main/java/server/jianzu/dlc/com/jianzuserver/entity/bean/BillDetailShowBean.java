/*
 * Bill detail data: line items and deductible tenant amounts share the BillItemBean3 type, while
 * Bill holds the header fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class BillDetailShowBean {

    public List<BillItemBean3> bill_detail;//账单明细
    public List<BillItemBean3> cash;//租客可抵扣金额
    public Bill bill;

    public static class Bill{
        public String memo;
        public String bill_month;
        public String begin_date;//起止日期
        public String end_date;//起止日期
        public String pay_nums;
        public String phone;
        public String moneys;
        public int status;

        public String name;
        public String id;
        public String houes_name;

        /**
         * Returns an empty string for a null memo, so callers can show or join it without a null
         * check; getHouseName does the same for houes_name.
         */
        public String getMemo() {

            return memo==null?"":memo;
        }

        public String getHouseName() {
            return houes_name==null?"":houes_name;
        }

    }
}
