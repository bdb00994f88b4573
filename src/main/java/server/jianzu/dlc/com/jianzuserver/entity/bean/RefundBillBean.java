/*
 * Holds a refund's transaction header and two lists of RefundBillDetailBean rows:
 * refundable_amount and amount_deducted.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class RefundBillBean {

    public Trans trans;

    public static class Trans{
        public String account;
        public String begin_date;
        public String end_date;
        public String build_name;
        public String house_id;
        public String name;
        public String user_name;

        /**
         * Only null dates become "--": a missing end gives "<begin>至--", and both missing gives
         * "--至--". An empty string stays empty.
         */
        public String getBillTime(){
            String start = begin_date;
            if (start == null){
                start = "--";
            }
            String end = end_date;
            if (end == null){
                end = "--";
            }
            return start + "至" + end;
        }
    }

    public List<RefundBillDetailBean> refundable_amount;
    public List<RefundBillDetailBean> amount_deducted;
}
