/*
 * Serializable data holder with public fields for an id, a person's name and account, a house, a
 * jurisdiction number and a discount id.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class GuardListBean implements Serializable {

    public int id;
    public String name;
    public String house_name;
    public String account;
    public String house_id;
    public int jurisdiction;
    public String discount_id;
}
