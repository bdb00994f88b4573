/*
 * One room row from the room list replies: ids, names, area, publication status, down payment,
 * deposit and pay month counts and rent, all read through getters; name is also a public field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 房间（api/room_query、api/house_list、api/get_h_status）：bname 为楼宇名，owner_name 为房主，
 * status 为空或 "0" 时未发布；deposit/pay 为押几付几，cost_moneys 为租金，secret 为加密状态
 */
public class BuildStatusInfo {
    private String id;
    public String name;
    private String build_id;
    private String bname;
    private String owner_name;
    private String area;
    /**
     * Text: null, empty and "0" all mean unpublished, so test each.
     */
    private String status;
    private String downpay;
    /**
     * Month counts, e.g. deposit 1 and pay 3 mean one month down and three paid at a time.
     */
    private int deposit;
    private int pay;
    private String cost_moneys;
    private int secret;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuild_id() {
        return build_id;
    }

    public String getBname() {
        return bname;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getArea() {
        return area;
    }

    public String getStatus() {
        return status;
    }

    public String getDownpay() {
        return downpay;
    }

    public int getDeposit() {
        return deposit;
    }

    public int getPay() {
        return pay;
    }

    public String getCost_moneys() {
        return cost_moneys;
    }

    public int getSecret() {
        return secret;
    }
}
