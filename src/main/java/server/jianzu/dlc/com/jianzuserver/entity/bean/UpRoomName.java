/*
 * Read-only pair of a cost id and its name, both held as strings with no setters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 可批量修改的费用项：cost_id 与名称
 */
public class UpRoomName {
    private String cost_id;
    private String cost_name;

    public String getCost_id() {
        return cost_id;
    }

    public String getCost_name() {
        return cost_name;
    }
}
