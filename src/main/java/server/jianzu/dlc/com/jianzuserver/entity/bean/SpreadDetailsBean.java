/*
 * Describes one promotion entry. moneys and promotion_days stay text, and house_id may hold
 * several ids joined by commas, as the sample 142507,142506 shows, so callers split it before use.
 * img, link, total and day are not in the sample and stay null or 0 unless set.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class SpreadDetailsBean{


    /**
     * title : 百盟星座永盛广场
     * moneys : 95.00
     * begin_date : 2017-08-25
     * end_date : 2017-09-23
     * promotion_days : 30
     * status : 1
     * house_id : 142507,142506
     * des : 来自行家的微店培训，全面系统地介绍如何做好微店
     * advertising_position : 2
     * type : 0
     * nums : 0
     * house_name :
     */

    public String title;
    public String moneys;
    public String begin_date;
    public String end_date;
    public String promotion_days;
    public int status;
    public String house_id;
    public String des;
    public String img;
    public String link;
    public int advertising_position;
    public int type;
    public int nums;
    public String house_name;
    public String total;
    public int day;

}
