/*
 * Extends BaseBean with a room name, a renter name and the aera string, each kept private behind a
 * getter and setter and null until set.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class RoomInfo2 extends BaseBean{
    private String roomName;
    private String renterName;
    private String aera;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRenterName() {
        return renterName;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public String getAera() {
        return aera;
    }

    public void setAera(String aera) {
        this.aera = aera;
    }
}
