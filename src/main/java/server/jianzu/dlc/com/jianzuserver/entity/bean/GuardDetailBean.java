/*
 * Response body for one house's detail: a DataBean of house, tenant, lease, lock and status
 * fields, plus a list of Devices, each with a type and name. Many flags are ints and several money
 * values are strings, left for callers to read.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class GuardDetailBean extends UrlBase {

    public DataBean data;
    public List<Devices> dev;

    /**
     * Flat record of the house and its current lease; dates and most money values are strings as
     * received.
     */
    public static class DataBean {

        public int id;
        public String name;
        public String user_id;
        public String user_name;
        public String house_type;
        public String begin_date;
        public String end_date;
        public String monthrent;
        public int deposit;
        public int pay;
        public String bill_moneys;
        public String cost_moneys;
        public int build_id;
        public String build_name;
        public int build_floor;
        public String lock_id;
        public String lock_name;
        public int secret;
        public float area;
        public String lock_no;
        public int lock_type;
        public String tran_enddate;
        public int is_wy;
        public int is_tz;
        public String open_date;
        public int status;
        public int is_meter;
        public int is_device;
        public String outside_begindate;
        public int is_relet;
        public int trans_id;
        public int trans_type;
        public int trans_status;
    }

    /**
     * Each entry names one device and gives its type code.
     */
    public static class Devices {

        public int dev_type;
        public String dev_name;
    }
}
