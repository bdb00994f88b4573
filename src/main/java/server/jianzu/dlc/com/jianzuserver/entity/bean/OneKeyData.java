/*
 * Carries one meter entry for a house and a bill month: meter_type, the values reads1 and reads2,
 * and nums, all kept as strings. The fields are public and also have getters and setters, and both
 * routes reach the same storage. No value is parsed or checked, so numeric text stays exactly as
 * it was given.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class OneKeyData {
    public String house_id;
    public String bill_month;
    public String meter_type;
    public String reads1;
    public String reads2;
    /**
     * Nothing here computes nums from reads1 and reads2; whoever fills the object must keep any
     * relation between them.
     */
    public String nums;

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
}
