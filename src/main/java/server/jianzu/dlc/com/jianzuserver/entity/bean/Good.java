/*
 * Holds one goods item. Every field is a mutable String with a getter and setter, so the same
 * instance can be turned from a catalogue entry into a selection by setting good_id, id and
 * good_nums. Checks such as id against "0", or any count arithmetic, must compare or parse
 * strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 物品（api/goods_list 的条目，也是房源模板中选中的物品）：goods_type "1" 家具，"2" 电器，其它为零碎；
 * 选中时 good_id 为物品 id，id 为保存在服务器上的记录 id（"0" 为尚未保存），good_nums 为数量
 */
public class Good {
    private String id;
    private String good_id;
    private String goods_name;
    private String goods_type;
    private String good_nums;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGood_nums() {
        return good_nums;
    }

    public void setGood_nums(String good_nums) {
        this.good_nums = good_nums;
    }
}
