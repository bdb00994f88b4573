/*
 * Plain holder for default contract template values: the deposit and pay kept as strings, plus the
 * house's building, type, floor and area details.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class DefaultTemplateBean {
    public String deposit;
    public String pay;
    public int renting_time;
    public String build_id;
    public int house_type;
    public int joint_rent;
    public String contract_id;
    public float area;
    public String contract_name;
    public String build_name;
    public String addr;
    public int floor;
    public int changed_hands;
}
