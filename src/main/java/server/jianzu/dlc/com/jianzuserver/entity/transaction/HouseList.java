/*
 * One row of a contract list. It is read-only except for type, which the list code sets locally
 * after parsing; the other fields cover ids, names, amounts, dates, flags and a bill id.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

/**
 * 待办合约列表的一项。type 由列表本地设置 (HouseAdapter.TYPE1..TYPE4)；renting_mode 为 0 时整租；
 * billdate 为提前出账单的天数；flag 为逗号分隔的标签
 */
public class HouseList {
    private int id;
    private int house_id;
    private String trans_no;
    private String b_name;
    private int renting_mode;
    private int house_type;
    private String img;
    private String c_name;
    /**
     * The amount here and end_date below are held as text, not parsed into numbers or dates.
     */
    private String moneys;
    /**
     * One string holding several tags: "a,b" splits on the comma into two tags; check for null
     * before splitting.
     */
    private String flag;
    private int is_relet;
    private int is_tz;
    private String end_date;
    /**
     * An int day count; 0 is also what an unset field reads as, so it cannot be told apart from a
     * real zero.
     */
    private int billdate;
    private String bill_id;
    private String type;

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public String getB_name() {
        return b_name;
    }

    public int getRenting_mode() {
        return renting_mode;
    }

    public int getHouse_type() {
        return house_type;
    }

    public String getImg() {
        return img;
    }

    public String getC_name() {
        return c_name;
    }

    public String getMoneys() {
        return moneys;
    }

    public String getFlag() {
        return flag;
    }

    public int getIs_relet() {
        return is_relet;
    }

    public int getIs_tz() {
        return is_tz;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getBilldate() {
        return billdate;
    }

    public String getBill_id() {
        return bill_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
