/*
 * Read-only view of a property list entry: image URL, title, money, rent type, room name and an
 * int status.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * desc : 房产item
 */

public interface HouseItem {
    String getImgUrl();
    String getTitle();
    String getMoneys();
    String getRentType();
    String getRoomName();
    int getStatus();

}
