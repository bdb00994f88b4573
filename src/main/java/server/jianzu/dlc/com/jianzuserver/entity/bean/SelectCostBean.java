/*
 * Extends UrlBase with two CostFreeItem lists, data3 and data4. Each list is read or replaced
 * whole through its getter and setter, and stays null until set.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class SelectCostBean extends UrlBase{
    private List<CostFreeItem> data3;

    private List<CostFreeItem> data4;

    public List<CostFreeItem> getData3() {
        return data3;
    }

    public void setData3(List<CostFreeItem> data3) {
        this.data3 = data3;
    }

    public List<CostFreeItem> getData4() {
        return data4;
    }

    public void setData4(List<CostFreeItem> data4) {
        this.data4 = data4;
    }

}
