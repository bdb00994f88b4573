/*
 * Holds a house template's detail: scalar settings plus a cost list and a goods list, each element
 * typed by a static nested class. No setters exist, so values are filled from outside these
 * methods or keep their defaults. Ints such as deposit, pay and house_type read 0 when absent, and
 * costs or goods read null.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 房源模板详情（api/templinfo）：changed_hands、joint_rent 为 1 时可转租、可合租；deposit/pay 为押几付几；
 * house_type 按位为房、厅、卫的个数（321 为 3 房 2 厅 1 卫）；costs 为费用项，goods 为物品
 */
public class HouseTempleInfor {
    private String temp_name;
    private int changed_hands;
    private int joint_rent;
    private String contract_id;
    private String renting_time;
    private int deposit;
    private int pay;
    /**
     * Three digits packed into one int. For 321, 321 / 100 = 3 rooms, 321 / 10 % 10 = 2 halls and
     * 321 % 10 = 1 bathroom. A value below 100, such as 21, reads as 0 rooms.
     */
    private int house_type;
    private List<CostsBean> costs;
    private List<GoodsBean> goods;

    public String getTemp_name() {
        return temp_name;
    }

    public int getChanged_hands() {
        return changed_hands;
    }

    public int getJoint_rent() {
        return joint_rent;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getRenting_time() {
        return renting_time;
    }

    public int getDeposit() {
        return deposit;
    }

    public int getPay() {
        return pay;
    }

    public int getHouse_type() {
        return house_type;
    }

    public List<CostsBean> getCosts() {
        return costs;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * 模板的一个费用项：money 金额，cost_type 为计费方式
     */
    public static class CostsBean {
        private int id;
        private String cost_name;
        /**
         * A String here, unlike the int cost_type of CostFreeItem, so copying it across needs
         * parsing.
         */
        private String cost_type;
        private String money;

        public int getId() {
            return id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public String getCost_type() {
            return cost_type;
        }

        public String getMoney() {
            return money;
        }
    }

    /**
     * 模板的一件物品：id 为记录 id，good_id 为物品 id，type 为种类，nums 为数量
     */
    public static class GoodsBean {
        private String id;
        private String good_id;
        private String name;
        private String type;
        private String nums;

        public String getId() {
            return id;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getNums() {
            return nums;
        }
    }
}
