/*
 * Extends UrlBase with an InforBean header of names and ids, two BillItemBean2 lists (bill and
 * bill1) and a list of Lease1.BillMeter rows.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;

public class PayContractBean extends UrlBase {

    public InforBean data;
    public List<BillItemBean2> bill;
    public List<Lease1.BillMeter> bill_meter;
    public List<BillItemBean2> bill1;

    public static class InforBean {
        public String account;
        public String user_name;
        public String owner_name;
        public String user_id;
        public String build_id;
        public String house_name;
        public String build_name;
        /**
         * Int flag; this class gives none of its values a meaning.
         */
        public int is_device;
    }

}
