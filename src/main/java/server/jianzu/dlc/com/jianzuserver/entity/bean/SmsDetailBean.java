/*
 * Holds SMS counts as ints and shows each through a getter that appends the unit 条, so an
 * effective count of 0 reads as 0条.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class SmsDetailBean {

    /**
     * effective : 0
     * expire : 0
     * digitrans_nums : 0
     */

    public int effective;
    public int expire;
    public int digitrans_nums;
    public int dt_cost_nums;

    public String getEffective() {
        return effective+"条";
    }

    public String getExpire() {
        return expire+"条";
    }

    public String getDigitrans_nums() {
        return digitrans_nums+"条";
    }

    public String getDt_cost_nums() {
        return dt_cost_nums+"条";
    }
}
