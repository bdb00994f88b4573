package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 批量录入的一行：id 为房间 id，name 为房间名，v 为录入的值。整个列表以 JSON 提交给 api/batch_updatenew
 */
public class AddRoomBean {
    private String id;
    private String name;
    private String v;

    public String getName() {
        return name;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
