/*
 * Response extending UrlBase that carries the house pay and deposit amounts, a list of cost items
 * and a list of bill discounts.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class HouseCostItemBean extends UrlBase {

    public HouseBean house;
    public List<CostFreeItem> data;
    public List<BillDiscountBean> discount;

    public static class HouseBean {

        public int pay;//押付一
        public int deposit;//押金
    }
}
