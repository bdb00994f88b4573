/*
 * Lease transaction response on top of UrlBase: the transaction, its costs, goods and pays lists,
 * and a total kept as text.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

/**
 * 租赁交易的信息 (api/trans_info)：交易、费用、物品、账单与合计 tota1
 */
public class TransInfo extends UrlBase {
    private Trans trans;
    private List<Costs> costs;
    private List<Goods> goods;
    private List<Pays> pays;
    private String tota1;

    public Trans getTrans() {
        return trans;
    }

    public List<Costs> getCosts() {
        return costs;
    }

    /**
     * 物品清单中每一项都是 Goods，也可当作 Roomarticle 列出
     */
    @SuppressWarnings("unchecked")
    public <T extends Roomarticle> List<T> getGoods() {
        // Unchecked cast: the caller picks T, and only Roomarticle or Goods match the stored
        // elements; any other subclass compiles but throws ClassCastException when an element is
        // read.
        return (List<T>) goods;
    }

    public List<Pays> getPays() {
        return pays;
    }

    public String getTota1() {
        return tota1;
    }
}
