package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class ShareRoomBean {

    /**
     * id : 23400
     * build_id : 3470
     * name : 银泰.银泰六号
     * build_addr :
     * owner_id : 6
     * pay : 1
     * deposit : 5
     * rent_reduction : 0.6
     * forward_bonus : 12
     * monthrent : 3300
     * build_name : 银泰
     * area : 89
     * house_type : 1
     * img :
     */

    public int id;
    public int build_id;
    public String name;
    public String build_addr;
    public int owner_id;
    public int pay;
    public int deposit;
    /**
     * Amounts, area and rates are floats here, for example rent_reduction 0.6 in the sample, so
     * non-numeric values cannot be held.
     */
    public float rent_reduction;
    public float forward_bonus;
    public float monthrent;
    public String build_name;
    public float area;
    public int house_type;
    public String img;
}
