package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * api/add_billcost 的返回：rid 为新添加的费用明细 id
 */
public class AddCash extends UrlBase {
    private int rid;

    public int getRid() {
        return rid;
    }
}
