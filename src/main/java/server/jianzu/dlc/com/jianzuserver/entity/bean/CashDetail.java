/*
 * Models the voucher-detail response. The base class supplies the common envelope, cashs carries
 * one header and data carries the list of fee lines. The header and line types are static nested
 * classes, so each can exist without an outer CashDetail. No field has a setter, so values come
 * from outside these methods or stay at their defaults. A caller should therefore expect null for
 * any absent amount or date, and for cashs or data themselves.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 凭证详情（api/get_cash_detail）：cashs 为凭证头，data 为费用明细；退租凭证另有押金合计 deposit、
 * 退租调整 adjust 与退款合计 tk_moneys
 */
public class CashDetail extends UrlBase {
    private CashsBean cashs;
    private List<DataBean> data;
    /**
     * end_date, deposit, adjust and tk_moneys are held as strings, not numbers, so any sum or
     * comparison needs parsing first. A missing value arrives as null rather than 0.
     */
    private String end_date;
    private String deposit;
    private String adjust;
    private String tk_moneys;

    public CashsBean getCashs() {
        return cashs;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getAdjust() {
        return adjust;
    }

    public String getTk_moneys() {
        return tk_moneys;
    }

    /**
     * 凭证头：status 为 "2" 时已作废，secret 为 1 时租金加密显示，createtime 为 unix 时间
     */
    public static class CashsBean {
        private String cashno;
        private String cash_date;
        private String createtime;
        private String b_name;
        private String h_name;
        private String c_name;
        private String o_name;
        private String au_name;
        private String pay_jkr;
        private String paytype;
        private String realpay;
        private String memo;
        /**
         * status is a String, so the void check must use equals("2") rather than ==. secret is the
         * only int in the header.
         */
        private String status;
        private int secret;

        public String getCashno() {
            return cashno;
        }

        public String getCash_date() {
            return cash_date;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getB_name() {
            return b_name;
        }

        public String getH_name() {
            return h_name;
        }

        public String getC_name() {
            return c_name;
        }

        public String getO_name() {
            return o_name;
        }

        public String getAu_name() {
            return au_name;
        }

        public String getPay_jkr() {
            return pay_jkr;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getRealpay() {
            return realpay;
        }

        public String getMemo() {
            return memo;
        }

        public String getStatus() {
            return status;
        }

        public int getSecret() {
            return secret;
        }
    }

    /**
     * 一条费用：cost_type 为 1 时是租金，meno 为备注
     */
    public static class DataBean {
        private String cost_name;
        /**
         * An int, so an absent value reads as 0, which differs from the rent value 1.
         */
        private int cost_type;
        private String bill_month;
        private String moneys;
        private String meno;

        public String getCost_name() {
            return cost_name;
        }

        public int getCost_type() {
            return cost_type;
        }

        public String getBill_month() {
            return bill_month;
        }

        public String getMoneys() {
            return moneys;
        }

        public String getMeno() {
            return meno;
        }
    }
}
