/*
 * Plain holder for a room number string and three free-text strings, each with a getter and
 * setter. The fields are package-private, and the class does not implement Serializable, unlike
 * several sibling beans.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

public class HouseMaintenance {
    String roomNumble;
    /**
     * These three text fields have no rules of their own; the setters store whatever string they
     * get, including null.
     */
    String edText1;
    String edText2;
    String edText3;

    public String getRoomNumble() {
        return roomNumble;
    }

    public void setRoomNumble(String roomNumble) {
        this.roomNumble = roomNumble;
    }

    public String getEdText1() {
        return edText1;
    }

    public void setEdText1(String edText1) {
        this.edText1 = edText1;
    }

    public String getEdText2() {
        return edText2;
    }

    public void setEdText2(String edText2) {
        this.edText2 = edText2;
    }

    public String getEdText3() {
        return edText3;
    }

    public void setEdText3(String edText3) {
        this.edText3 = edText3;
    }
}
