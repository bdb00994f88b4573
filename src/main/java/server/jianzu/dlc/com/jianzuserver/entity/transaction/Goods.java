/*
 * Adds ids, a quantity and a category to Roomarticle's name and image; of these only the quantity
 * can be changed after parsing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

/**
 * 合约的物品：在 Roomarticle 的名称与图片之上，带记录 id、物品 id (good_id)、数量与类别
 * (type：1 家具，2 电器，3 零碎)
 */
public class Goods extends Roomarticle {
    private int id;
    private int good_id;
    /**
     * Quantity is a float, so fractional amounts such as 1.5 are kept.
     */
    private float nums;
    private int type;

    public int getId() {
        return id;
    }

    public int getGood_id() {
        return good_id;
    }

    public float getNums() {
        return nums;
    }

    public void setNums(float nums) {
        this.nums = nums;
    }

    public int getType() {
        return type;
    }
}
