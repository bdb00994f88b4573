/*
 * Contact entry holding an id, a name, a number and a memo text.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class HouseContactsBean {

    public String memo;
    public String name;
    public String number;
    public int id;
}
