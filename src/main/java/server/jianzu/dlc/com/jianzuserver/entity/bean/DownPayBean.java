/*
 * Plain holder for one order record's house, user, payment and mode fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class DownPayBean {
    public String build_name;
    public String house_name;
    public String house_type;
    public String house_img;
    public String user_name;
    public String phone;
    public int pay;
    public String order_number;
    public int id;
    public int renting_mode;
    public int secret;
}
