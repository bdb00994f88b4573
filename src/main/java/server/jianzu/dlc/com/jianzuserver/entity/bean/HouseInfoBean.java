/*
 * Plain text names of a user, an account, a building and a house.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class HouseInfoBean {

    public String user_name;
    public String account;
    public String build_name;
    public String house_name;
}
