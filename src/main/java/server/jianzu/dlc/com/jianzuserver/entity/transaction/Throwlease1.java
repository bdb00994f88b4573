/*
 * Read-only move-out settlement: amounts are text except adjust, which is a float, along with int
 * status flags and the list of unpaid items.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.util.List;

/**
 * 退租结算 (api/trans_endshow)。status 大于 0 时已结算；secret 为 1 时保密；adjust 为调整金额，
 * 负数为扣除；is_tz 为 3 时可制作凭证；nopaydetail 为未付的费用
 */
public class Throwlease1 {
    private String buildname;
    private String name;
    private String deposit;
    private String nopaysum;
    private String tk_moneys;
    private String memo;
    /**
     * Any value above 0 counts as settled, not only 1.
     */
    private int status;
    private int secret;
    private int is_tz;
    /**
     * A signed float: -50.5 deducts 50.5; being a float, values such as 0.1 are not stored
     * exactly.
     */
    private float adjust;
    private List<Throwlease2> nopaydetail;

    public String getBuildname() {
        return buildname;
    }

    public String getName() {
        return name;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getNopaysum() {
        return nopaysum;
    }

    public String getTk_moneys() {
        return tk_moneys;
    }

    public String getMemo() {
        return memo;
    }

    public int getStatus() {
        return status;
    }

    public int getSecret() {
        return secret;
    }

    public int getIs_tz() {
        return is_tz;
    }

    public float getAdjust() {
        return adjust;
    }

    public List<Throwlease2> getNopaydetail() {
        return nopaydetail;
    }
}
