/*
 * Holds a contract's detail fields and turns them into display strings: the term range, money
 * amounts with a yuan sign, the deposit-and-pay scheme, a formatted creation time and a
 * month-and-day duration. All date work is passed to CalendarUtils.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class ContractDetailBean {

    public String house_id;
    public int renting_time;
    public float monthrent;
    public float deposi;
    public int house_deposit;
    public int house_pay;
    public String begin_date;
    public String end_date;
    public String createtime;
    public List<PostImg> img;
    public int is_electrans;

    public String getTenancy() {
        StringBuffer str = new StringBuffer();
        str.append(begin_date).append("-").append(end_date);
        return str.toString();
    }

    public String getMonthRent() {
        StringBuffer str = new StringBuffer();
        // The float is appended the way Java prints it, so a rent of 1500 shows as ¥1500.0.
        str.append("¥").append(monthrent);
        return str.toString();
    }

    public String getDeposit() {
        StringBuffer str = new StringBuffer();
        str.append("¥").append(deposi);
        return str.toString();
    }

    public String getPayType() {
        StringBuffer str = new StringBuffer();
        // Builds the deposit/pay label from the two counts, so house_deposit 1 and house_pay 3
        // give 押1付3.
        str.append("押").append(house_deposit).append("付").append(house_pay);
        return str.toString();
    }

    public String getCreatetime() {
        // createtime is handed to CalendarUtils as a Unix time string and formatted with its YMD
        // pattern.
        return CalendarUtils.getUnixToTime(createtime, CalendarUtils.YMD);
    }

    public String getRentingTime() {
        // Only the first two entries of the comparePrecise result are used, as months and then
        // days, so 2 and 5 give 2个月5天.
        int[] arrDay = CalendarUtils.comparePrecise(begin_date, end_date);
        StringBuffer str = new StringBuffer();
        str.append(arrDay[0]).append("个月").append(arrDay[1]).append("天");
        return str.toString();
    }

}
