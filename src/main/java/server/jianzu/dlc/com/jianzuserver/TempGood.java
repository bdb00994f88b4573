/*
 * Plain mutable holder pairing an int id with a good id and a good count, the two kept as strings
 * and reached through getter and setter pairs.
 */
package server.jianzu.dlc.com.jianzuserver;

public class TempGood {
    private int id;
    private String good_id;
    private String good_nums;

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getGood_nums() {
        return good_nums;
    }

    public void setGood_nums(String good_nums) {
        this.good_nums = good_nums;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
