/*
 * Defines four text slots (top and bottom, left and right) plus a check flag that implementers may
 * store or ignore.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second.intfc;

public interface RoomItem {

    String getTopLfet();
    String getTopRight();
    String getBottomLfet();
    String getBottomTight();
    boolean isCheck();
    void setIsCheck(boolean isCheck);
}
