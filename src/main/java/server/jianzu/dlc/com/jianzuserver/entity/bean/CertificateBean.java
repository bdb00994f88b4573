/*
 * Holds one receipt-voucher row read through getters. cashtype, moneys and user_name are also
 * public fields and can be read directly; user_name has no getter at all. Every value, including
 * status and cashtype, is a String, so the refund and void tests must compare with equals.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 收款凭证。cashtype 为凭证类型（"3" 为退款），status 为 "2" 时已作废
 */
public class CertificateBean {
    private String id;
    private String name;
    private String c_name;
    private String createtime;
    private String cash_date;
    private String status;
    public String cashtype;
    public String moneys;
    public String user_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getC_name() {
        return c_name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCash_date() {
        return cash_date;
    }

    public String getStatus() {
        return status;
    }

    public String getCashtype() {
        return cashtype;
    }

    public String getMoneys() {
        return moneys;
    }
}
