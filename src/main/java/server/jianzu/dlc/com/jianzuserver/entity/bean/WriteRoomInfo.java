/*
 * Extends BaseBean to hold a room name with its previous and current meter readings, all kept as
 * strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class WriteRoomInfo extends BaseBean{
    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getLastValue() {
        return lastValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    /**
     * 房间名称
     */
    private String roomName;

    /**
     * 上次的读数
     */
    private String lastValue;

    /**
     * 本次的读数
     */
    private String readCurValue;

    /**
     * Both readings stay text, so working out usage means parsing them first, as in 9130.3 minus
     * 9115.3 giving 15.
     */
    public String getReadCurValue() {
        return readCurValue;
    }

    public void setReadCurValue(String readCurValue) {
        this.readCurValue = readCurValue;
    }
}
