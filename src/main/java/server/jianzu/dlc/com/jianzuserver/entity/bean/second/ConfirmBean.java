/*
 * Implements RoomItem with fixed strings for all four text slots. Its check flag always reads
 * false, because setIsCheck stores nothing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

import server.jianzu.dlc.com.jianzuserver.entity.bean.second.intfc.RoomItem;

public class ConfirmBean implements RoomItem {

    @Override
    public String getTopLfet() {
        return "房东";
    }

    @Override
    public String getTopRight() {
        return "120";
    }

    @Override
    public String getBottomLfet() {
        return "李四";
    }

    @Override
    public String getBottomTight() {
        return "2018-1-10";
    }

    @Override
    public boolean isCheck() {
        return false;
    }

    /**
     * Ignores its argument, so later isCheck calls keep returning false.
     */
    @Override
    public void setIsCheck(boolean isCheck) {

    }
}
