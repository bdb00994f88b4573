/*
 * Adapts a fee item to the BaseItem interface so that generic list and editor code can show and
 * edit it. getLeft and getName both yield cost_name and getRight yields moneys. setValue writes
 * back into moneys, so an edit through the interface changes the same amount that getMoneys
 * returns. getStatue reports cost_type, which lets interface users branch on the billing kind.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

/**
 * 收费项目。cost_type：1 每月，2 抄表，3 押金，4 一次性。creater 为创建该费用的账号 id。
 * 列表左边显示名称、右边显示金额；toString 返回名称，下拉列表显示的是名称
 */
public class CostFreeItem implements BaseItem {
    /**
     * id is an int while cost_id is a separate String field; neither is derived from the other,
     * and house_id and ownerid can only be written here.
     */
    private int id;
    private String cost_id;
    private String cost_name;
    private int cost_type;
    private String moneys;
    private String house_id;
    private String ownerid;
    private int creater;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCost_id() {
        return cost_id;
    }

    public void setCost_id(String cost_id) {
        this.cost_id = cost_id;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public int getCreater() {
        return creater;
    }

    @Override
    public String getLeft() {
        return cost_name;
    }

    @Override
    public String getName() {
        return cost_name;
    }

    @Override
    public String getRight() {
        return moneys;
    }

    @Override
    public void setValue(String value) {
        moneys = value;
    }

    /**
     * Always returns null, so interface callers must handle a null time for this type.
     */
    @Override
    public String getTime() {
        return null;
    }

    @Override
    public int getStatue() {
        return cost_type;
    }

    @Override
    public String toString() {
        return cost_name;
    }
}
