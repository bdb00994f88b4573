package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class RewardDetailsBean {


    /**
     * house_id : 30912
     * build_name : 定制楼栋
     * house_name : 综合定制
     * p_status : 1
     * moneys : 85.0
     * monthrent : 85
     * begin_date : 2017-08-23
     * day : 30
     * date : 2017-08-23至2017-09-21
     * nums : 5
     * build_id : 195
     */

    public int house_id;
    public String build_name;
    public String house_name;
    public int p_status;
    public String moneys;
    public String monthrent;
    public String begin_date;
    public int day;
    /**
     * In the sample, 2017-08-23至2017-09-21 spans 30 days counting both ends (9 in August plus 21),
     * matching day : 30.
     */
    public String date;
    public int nums;
    public int build_id;
}
