/*
 * Holds device totals as strings, an int is_overdue flag and a list of DevicesDetailBean records.
 */
package server.jianzu.dlc.com.jianzuserver.entity.devices;

import java.util.List;

public class DevicesAllBean {

    public String h_dev_moneys;
    public String moneys;
    public int is_overdue;
    public List<DevicesDetailBean> list;

}
