/*
 * Only setters exist, so this type is built up locally rather than read back through accessors.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 发布或取消发布的一个房间：status 为房间当前的状态，"1" 已发布，"0" 未发布
 */
public class PublishRoomBean {
    private String id;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
