/*
 * Holds one meter reading for a house and billing month: the meter type, two readings, a usage
 * count, an optional third reading, the creation time and flags, mostly as strings. Most fields
 * are public and also have getters and setters, so callers may use either. creater, createtime and
 * trans_id are private and can be reached only through their accessors. No value is derived: nums
 * is stored as given rather than computed, though in the sample reads2 minus reads1, 9130.3 minus
 * 9115.3, equals 15.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class RoomReadValue {


    /**
     * id : 1e818a0f-b0d6-4e1f-bc7c-0d667bfdc35a
     * house_id : 7405
     * bill_month : 2016-03
     * meter_type : 1
     * reads1 : 9115.3
     * reads2 : 9130.3
     * nums : 15
     * reads3 :
     * createtime : 1477885892
     * used : 1
     * bill_time : 1464019200
     * house_name : 404
     */

    public String id;
    /**
     * house_id is a String although the sample value 7405 is numeric, so comparisons need equals,
     * not ==.
     */
    public String house_id;
    public String bill_month;
    private String creater;
    public String meter_type;
    public String reads1;
    public String reads2;
    public String nums;
    public String reads3;
    private String createtime;
    /**
     * used and is_cz are the only int fields; the other values keep the server's text.
     */
    public int used;
    public String build_name;
    public int is_cz;
    private String trans_id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse_name() {
        return house_name;
    }
    /**
     * house_name is declared between its getter and setter and is public like most fields.
     */
    public String house_name;

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
    }


    public String getMeter_type() {
        return meter_type;
    }

    public void setMeter_type(String meter_type) {
        this.meter_type = meter_type;
    }

    public String getReads1() {
        return reads1;
    }

    public void setReads1(String reads1) {
        this.reads1 = reads1;
    }

    public String getReads2() {
        return reads2;
    }

    public void setReads2(String reads2) {
        this.reads2 = reads2;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getReads3() {
        return reads3;
    }

    public void setReads3(String reads3) {
        this.reads3 = reads3;
    }


    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String pBuild_name) {
        build_name = pBuild_name;
    }

    public int getIs_cz() {
        return is_cz;
    }

    public void setIs_cz(int pIs_cz) {
        is_cz = pIs_cz;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String pTrans_id) {
        trans_id = pTrans_id;
    }
}
