/*
 * Holds the account-wide settings, with no setters. billdate, bill_show and is_warm are ints, so
 * an absent value reads as 0. overdue_stopopen, ding_days and warn_moneys are Strings; they read
 * null when absent and need parsing before use as numbers.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 账号的全局参数（api/my_parm）：billdate 为账单生成日距 28 号的天数，bill_show 为提前可见天数，
 * overdue_stopopen 为欠费后门禁宽限天数，ding_days 为订金天数；warn_moneys 为智能水电的预警金额，is_warm 为 1 时开启锁定
 */
public class GlobalParameter {
    private String id;
    private int billdate;
    private int bill_show;
    private String overdue_stopopen;
    private String ding_days;
    private String warn_moneys;
    private int is_warm;

    public String getId() {
        return id;
    }

    public int getBilldate() {
        return billdate;
    }

    public int getBill_show() {
        return bill_show;
    }

    public String getOverdue_stopopen() {
        return overdue_stopopen;
    }

    public String getDing_days() {
        return ding_days;
    }

    public String getWarn_moneys() {
        return warn_moneys;
    }

    public int getIs_warm() {
        return is_warm;
    }
}
