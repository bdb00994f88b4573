/*
 * Holds a bill's header: room id and label, payer name, a masking flag and a status; d_status is a
 * public field, the rest are read only through getters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 账单头（api/get_bills_new 的 data_m）：h_name 房号，c_name 交款人，secret 为 1 时金额加密显示，
 * d_status 为 1 时账单不可再添加费用
 */
public class BillInfoDetails {
    public int d_status;
    private String house_id;
    private String h_name;
    private String c_name;
    private int secret;

    public String getHouse_id() {
        return house_id;
    }

    public String getH_name() {
        return h_name;
    }

    public String getC_name() {
        return c_name;
    }

    public int getSecret() {
        return secret;
    }
}
