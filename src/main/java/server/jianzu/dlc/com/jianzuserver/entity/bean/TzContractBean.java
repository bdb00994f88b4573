package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class TzContractBean {


    /**
     * trans_id : 5622
     * is_tz : 3
     * user_id : 63282
     * trans_no : CP20161111162631CZ
     * begin_date : 2016-10-26
     * end_date : 2017-08-31
     * memo :
     * id : 281
     * approv_status : 0
     * bill_type : 2
     * bill_moneys : 9000
     * build_name : 万泰
     * build_id : 3428
     * house_name : 2-34
     * bill_id : 10147731
     */

    public int trans_id;
    public int is_tz;
    public int user_id;
    public String trans_no;
    public String begin_date;
    public String end_date;
    /**
     * user_name is not in the sample and stays null unless the response carries it.
     */
    public String user_name;
    public String memo;
    public int id;
    public int approv_status;
    public int bill_type;
    /**
     * bill_moneys is a float here, for example 9000 in the sample, while trans_no stays text.
     */
    public float bill_moneys;
    public String build_name;
    public int build_id;
    public String house_name;
    public int bill_id;
}
