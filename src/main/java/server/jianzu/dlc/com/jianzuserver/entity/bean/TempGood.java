/*
 * Holds a chosen good's id and quantity as strings, plus an integer storage id, all private behind
 * getters and setters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 *临时商品
 */
public class TempGood {

    //选择商品的id
    private String good_id;

    //选择商品的数量
    private String good_nums;

    //存储的id
    private int id;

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

    /**
     * id stays 0 until setId is called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
