/*
 * Holds one device record. Its ids, two readings, money values, bill month and price are strings,
 * while dev_type, is_prepay, is_electric and sd_id are ints.
 */
package server.jianzu.dlc.com.jianzuserver.entity.devices;

public class DevicesDetailBean {

    public String id;
    public String house_id;
    public int dev_type;
    public String reads1;
    public String reads2;
    public String moneys;
    public String h_dev_moneys;
    public int is_prepay;
    public int is_electric;
    public String bill_month;
    public String dev_price;
    public String create_time;
    public String number;
    public String owner_id;
    public int sd_id;

}
