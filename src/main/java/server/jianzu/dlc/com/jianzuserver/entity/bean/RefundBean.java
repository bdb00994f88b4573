/*
 * Extends UrlBase with a TotalBean of the two float sums haypay and nopay, and a bills list of
 * BillBean rows. Each row carries a month, names, an amount, ids and int status codes.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class RefundBean extends UrlBase {


    public TotalBean total;
    public List<BillBean> bills;

    public static class TotalBean {
        public float haypay;
        public float nopay;
    }

    public static class BillBean {

        public String bill_month;
        public String uname;
        public int paystatus;
        public String hname;
        public float moneys;
        public int user_id;
        public int bill_id;
        public int bill_type;
        public String bname;
        public int transid;
        public int status;

    }

}
