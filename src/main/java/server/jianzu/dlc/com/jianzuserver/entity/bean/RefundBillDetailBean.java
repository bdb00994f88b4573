/*
 * Display-ready bill line with nullable dates and amount; getMeno builds a date range and
 * getMoneys gives a default for a missing amount.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

public class RefundBillDetailBean {

    public int id;
    public int bill_meter_id;
    public int bill_id;
    public int cost_type;
    public String cost_id;
    public String cost_name;
    public String bill_month;
    public String begin_date;
    public String end_date;
    public String moneys;
    public int tz_type;
    public String memo;

    public String getMemo1() {
        return memo;
    }

    /**
     * Builds a range only when at least one date is non-empty; otherwise it returns null. A null
     * side becomes "--", but an empty side stays empty, so begin "A" with end "" gives "A至". This
     * call also overwrites memo, so getMemo1 returns the range afterwards.
     */
    public String getMeno(){
        if ((begin_date != null && !TextUtils.isEmpty(begin_date)) || (end_date != null && !TextUtils.isEmpty(end_date))){
            String start = begin_date;
            if (start == null){
                start = "--";
            }
            String end = end_date;
            if (end == null){
                end = "--";
            }
            memo = start + "至" + end;
            return memo;
        }
        return null;
    }

    public String getMoneys(){
        // A null or empty amount reads as "0", so callers always get numeric text.
        if (moneys == null || TextUtils.isEmpty(moneys)){
            return "0";
        }
        return moneys;
    }
}
