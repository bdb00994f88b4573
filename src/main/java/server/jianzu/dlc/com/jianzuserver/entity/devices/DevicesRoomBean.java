/*
 * Holds a room's id and name, its device money as a string, and four int flags.
 */
package server.jianzu.dlc.com.jianzuserver.entity.devices;

public class DevicesRoomBean {

    public String id;
    public String name;
    public int is_device;
    public int is_prepay;
    public int is_warm;
    public String dev_moneys;
    public int is_overdue;

}
