/*
 * One item sent when a room is created: record id, item id and count as text; the two-argument
 * constructor leaves nums null until setNums.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 新建房源时提交的物品：id 为记录 id，good_id 为物品 id，nums 为数量
 */
public class AddRoomGood {
    private String id;
    private String good_id;
    private String nums;

    public AddRoomGood() {
    }

    public AddRoomGood(String id, String good_id) {
        this.id = id;
        this.good_id = good_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
