/*
 * Report totals as six floats, plus a data list of ReportListBean rows. Each row holds bill and
 * cash ids, a cash date, a cost name, separate cash and bill amounts, house and building names,
 * and int paytype and ispay codes.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class ReportBean {

    public float moneys;
    public float amount_received;
    public float collection_amount;
    public float check_amount;
    public float be_refunded;
    public float refunded;
    public List<ReportListBean> data;

    public static class ReportListBean {

        public int bill_id;
        public int cash_id;
        public String cash_date;
        public String cost_name;
        /**
         * Kept apart from moneys; nothing here relates the two amounts.
         */
        public float cash_moneys;
        public String house_name;
        public float moneys;
        public String user_name;
        public String bill_month;
        public String build_name;
        public int house_id;
        public int paytype;
        public int ispay;
    }
}
