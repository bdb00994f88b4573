/*
 * Holds a bill's room name, tenant name and cost lines from the server reply; each line keeps its
 * ids, name, type, amount, room id and month as text, and every line field but house_id can be
 * read and written.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * getBillDetail 的返回：name 为房间名，uname 为租客名，data_d 为账单的费用明细
 */
public class BillDetailsBean extends UrlBase {
    private String name;
    private String uname;
    private List<DataDBean> data_d;

    public String getName() {
        return name;
    }

    public String getUname() {
        return uname;
    }

    public List<DataDBean> getData_d() {
        return data_d;
    }

    /**
     * 一条费用明细。cost_type 为 "4" 时是一次性费用
     */
    public static class DataDBean {
        private String id;
        private String cost_id;
        private String cost_name;
        /**
         * Text, so compare with equals, e.g. "4".equals(getCost_type()) for a one-off charge.
         */
        private String cost_type;
        /**
         * Amount as text; turn it into a number first, e.g. ComputeUtils.string2PointToFloat("50")
         * gives 50.0.
         */
        private String moneys;
        private String house_id;
        private String bill_month;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCost_id() {
            return cost_id;
        }

        public void setCost_id(String cost_id) {
            this.cost_id = cost_id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }

        public String getCost_type() {
            return cost_type;
        }

        public void setCost_type(String cost_type) {
            this.cost_type = cost_type;
        }

        public String getMoneys() {
            return moneys;
        }

        public void setMoneys(String moneys) {
            this.moneys = moneys;
        }

        /**
         * house_id has no getter in this class, so it is only written here.
         */
        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getBill_month() {
            return bill_month;
        }

        public void setBill_month(String bill_month) {
            this.bill_month = bill_month;
        }
    }
}
