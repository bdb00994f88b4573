package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * Abstract with empty defaults, so subclasses override only the actions their list item supports.
 */
public abstract class HouseItemListener {
    /**
     * 添加合同的id
     * @param id
     * @param pos
     */
    public void OnRenew(String id, int pos) {
    }
    /**
     * 编辑合同的id
     * @param id
     */
    public void unRent(String id) {
    }

    /**
     * refund 某个item收回租房
     * @param pos
     */
    public void refund(int pos) {
    }
    /**
     * 快捷收藏
     */
    public void collection() {
    }
}
