/*
 * Contract details for one room, Serializable so the whole object, with its fee, article and log
 * lists, can travel as one value. For Java serialization each element type in those lists must
 * also be Serializable; RoomCostItem and Roomarticle are. Seven fields are public and the rest
 * private with getters only, so only the public fields can change after parsing. The two fee lists
 * share RoomCostItem.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.io.Serializable;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.TransLogBean;

/**
 * 合约详情 (api/hy_room_details)。id 为房间 id，sid 为合约 id；is_wy 为 0 时退租算违约；
 * trans_status 为 2 时合约已终止；secret 为 1 时保密；renting_time 为整租期，trans_renting_time 为合约期
 */
public class RoomDetailsInfo implements Serializable {
    public String id;
    public int is_wy;
    /**
     * Missing int flags read as 0; for is_wy that is the value the class note treats as a breach,
     * so an absent field is not neutral.
     */
    public int trans_status;
    public String trans_renting_time;
    public String build_name;
    public String name;
    public String fkusermobile;
    private String sid;
    private String user_id;
    private String username;
    private String userimg;
    private String fkusername;
    private String fkuserimg;
    private String keyword;
    private String house_type;
    private String area;
    private String addr;
    /**
     * floor and build_floor are ints, while area and house_type above are strings; read each with
     * its own type.
     */
    private int floor;
    private int build_floor;
    private int secret;
    /**
     * deposit, pay and renting_time are text as received; nothing here parses or checks them.
     */
    private String deposit;
    private String pay;
    private String renting_time;
    private int changed_hands;
    private int joint_rent;
    private String outside_begindate;
    private String contract_id;
    private int t_type;
    /**
     * The lists are null when absent, and the getters return the lists themselves, so a caller
     * that changes one changes this object.
     */
    private List<RoomCostItem> cost;
    private List<RoomCostItem> heye_cost;
    private List<Roomarticle> article;
    private List<TransLogBean> trans_log;

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getFkusername() {
        return fkusername;
    }

    public String getFkuserimg() {
        return fkuserimg;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public int getFloor() {
        return floor;
    }

    public int getBuild_floor() {
        return build_floor;
    }

    public int getSecret() {
        return secret;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getPay() {
        return pay;
    }

    public String getRenting_time() {
        return renting_time;
    }

    public int getChanged_hands() {
        return changed_hands;
    }

    public int getJoint_rent() {
        return joint_rent;
    }

    public String getOutside_begindate() {
        return outside_begindate;
    }

    public String getContract_id() {
        return contract_id;
    }

    public int getT_type() {
        return t_type;
    }

    public List<RoomCostItem> getCost() {
        return cost;
    }

    public List<RoomCostItem> getHeye_cost() {
        return heye_cost;
    }

    public List<Roomarticle> getArticle() {
        return article;
    }

    public List<TransLogBean> getTrans_log() {
        return trans_log;
    }
}
