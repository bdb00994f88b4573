/*
 * Holds a contract summary with its list of TransBean entries, and formats the term, duration and
 * amounts for display. The outer class and TransBean use the same date-range and duration
 * formatting. Each works on its own begin_date and end_date through CalendarUtils.comparePrecise.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class ContractInfoBean {

    public int trans_id;
    public float monthrent;
    public float moneys;
    public String renting_time;
    public String begin_date;
    public String end_date;
    public List<TransBean> trans;

    public String getTenancy() {
        StringBuffer str = new StringBuffer();
        str.append(begin_date).append("-").append(end_date);
        return str.toString();
    }

    public String getRentingTime() {
        // The renting_time field is not read here; the duration is worked out again from the two
        // dates on each call.
        int[] arrDay = CalendarUtils.comparePrecise(begin_date, end_date);
        StringBuffer str = new StringBuffer();
        str.append(arrDay[0]).append("个月").append(arrDay[1]).append("天");
        return str.toString();
    }

    public String getMonthrent() {
        return "¥" + monthrent;
    }

    /**
     * moneys is shown as the deposit, so 3000 gives ¥3000.0.
     */
    public String getDeposit() {
        return "¥" + moneys;
    }

    /**
     * One entry of the trans list, with its own id, status and date range.
     */
    public static class TransBean {

        public int id;
        public int status;
        public String begin_date;
        public String end_date;
        public String renting_time;

        public String getTenancy() {
            StringBuffer str = new StringBuffer();
            str.append(begin_date).append("-").append(end_date);
            return str.toString();
        }

        public String getRentingTime() {
            // Same month/day formatting as the outer class, but over this entry's own dates.
            int[] arrDay = CalendarUtils.comparePrecise(begin_date, end_date);
            StringBuffer str = new StringBuffer();
            str.append(arrDay[0]).append("个月").append(arrDay[1]).append("天");
            return str.toString();
        }

    }
}
