package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class SuperLandlordBean {

    /**
     * bill_msg : 0
     * dt_cost_nums : 0
     * contr_rz : 1
     * is_digitrans : 1
     * type : 9
     * warn_msg : 1
     * msg_nums : 1
     * msg_cost_nums : 0
     * id : 8036
     * no : 615662977
     * user_id : 65715
     * notify_msg : 0
     * is_msg : 1
     * digitrans_nums : 0
     */

    public int bill_msg;
    public int dt_cost_nums;
    public int contr_rz;
    public int is_digitrans;
    public int type;
    public int warn_msg;
    public int msg_nums;
    public int msg_cost_nums;
    public int id;
    /**
     * Every field except no is an int, so an unsent flag reads 0 and looks the same as a sent 0.
     */
    public String no;
    public int user_id;
    public int notify_msg;
    public int is_msg;
    public int digitrans_nums;
}
