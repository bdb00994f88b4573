/*
 * Holds a report query result: a float payment total plus a list of per-cost entries. Each entry
 * has a name, an amount kept as text and an integer payment type. The class extends UrlBase and
 * has plain getters and setters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class ReportQueryBean extends UrlBase{
    private float sumpay;

    private List<PayNumsBean> pay_nums;


    public float getSumpay() {
        return sumpay;
    }

    public void setSumpay(float sumpay) {
        this.sumpay = sumpay;
    }

    public List<PayNumsBean> getPay_nums() {
        return pay_nums;
    }

    public void setPay_nums(List<PayNumsBean> pay_nums) {
        this.pay_nums = pay_nums;
    }

    /**
     * Each entry keeps moneys as a String, so callers parse it before adding amounts; sumpay is
     * set on its own and is not computed from these entries.
     */
    public static class PayNumsBean {

        private String cost_name;

        private String moneys;

        private int paytype;

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }

        public String getMoneys() {
            return moneys;
        }

        public void setMoneys(String moneys) {
            this.moneys = moneys;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }
    }
}
