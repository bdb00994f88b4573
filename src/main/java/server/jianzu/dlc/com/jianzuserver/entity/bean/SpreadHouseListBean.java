/*
 * Adapts a row of a promotable house list to HouseItem, building display strings from raw string
 * fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

import server.jianzu.dlc.com.jianzuserver.appinterface.HouseItem;

public class SpreadHouseListBean implements HouseItem,Serializable{


    /**
     * id : 88849
     * deposit : 2
     * pay : 1
     * name : 1111
     * keyword :
     * build_id : 15457
     * area : 0.33
     * monthrent : 33.00
     * promotion_status : 0
     * house_status : 0
     */

    public String id;
    public String deposit;
    public String pay;
    public String img;
    public String name;
    public String keyword;
    public String build_id;
    public String build_name;
    public String area;
    public String monthrent;
    public int promotion_status;
    public int house_status;
    public int offline_advertising;
    public int network_advertisement;
    public int reward;
    /**
     * Returns the name, so a list adapter that calls toString shows the house name.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public String getImgUrl() {
        return img;
    }

    /**
     * The title comes from keyword, not from name; the sample keyword is empty.
     */
    @Override
    public String getTitle() {
        return keyword;
    }

    @Override
    public String getRoomName() {
        return name;
    }

    @Override
    public String getMoneys() {
        // A null monthrent shows as ¥ 0; any other value is prefixed as it stands, so 33.00
        // becomes ¥ 33.00.
        if(monthrent == null) return "¥ 0";
        return "¥ "+monthrent;
    }

    @Override
    public String getRentType() {
        // Builds the deposit and payment terms from the two counts, so deposit 2 and pay 1 give
        // 押2付1; a null field prints as null.
        return "押"+deposit+"付"+pay;
    }

    /**
     * Always returns 0, whatever promotion_status or house_status hold.
     */
    @Override
    public int getStatus() {
        return 0;
    }

    public String getArea() {
        return area;
    }
}
