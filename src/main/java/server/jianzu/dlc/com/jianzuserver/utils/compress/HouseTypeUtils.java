/*
 * Turns numeric house codes into Chinese display labels for payment terms, room layout, rental
 * mode and house state. Each static method stands alone, and a code that matches no case gives an
 * empty string.
 */
package server.jianzu.dlc.com.jianzuserver.utils.compress;

import android.text.TextUtils;

import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class HouseTypeUtils {
    /**
     * Builds a deposit-and-pay label from the two counts; for example, deposit 1 and pay 3 give
     * "押1付3".
     */
    public static String getPayType(int deposit,int pay){
        StringBuffer sb = new StringBuffer();
        sb.append("押").append(deposit).append("付").append(pay);
        return sb.toString();
    }

    public static String getType(String houseType) {
        String str = "";
        // TextUtils.isEmpty also returns true for null, so null and "" both return an empty
        // string.
        if (houseType == null || TextUtils.isEmpty(houseType))
            return str;
        LogPlus.e("houseType--->" + houseType);
        // "100" means a single room, and "0" means no layout.
        if (houseType.equals("100")) {
            str = "单间";
        } else if (houseType != null && houseType.equals("0")) {
            str = "";
        } else {
            // Any other code is read one character per count as rooms, halls and baths, so "211"
            // gives "2房1厅1卫". A code shorter than three characters throws an
            // ArrayIndexOutOfBoundsException here.
            char[] p = houseType.toCharArray();
            str = p[0] + "房" + p[1] + "厅" + p[2] + "卫";
        }
        return str;
    }

    public static String getHouseType(String houseType) {
        String strType = "";
        // Null or empty input counts as 0, which means direct rent. Any other non-numeric text
        // makes parseInt throw a NumberFormatException.
        int type = Integer.parseInt(TextUtils.isEmpty(houseType) ? "0" : houseType);
        if (type == 0) {
            strType = "直租";
        } else if (type == 1) {
            strType = "合租";
        } else if (type == 2) {
            strType = "转租";
        }

        return strType;
    }


    public static String getHouseState(int houseState) {

        String strState = "";
        if (houseState == 0) {
            strState = "未发布";
        } else if (houseState == 1) {
            strState = "空置";
        } else if (houseState == 2) {
            strState = "已租";
        } else if (houseState == 3) {
            strState = "已定";
        } else if (houseState == 4) {
            strState = "转租";
        } else if (houseState == 5) {
            strState = "合租";
        } else if (houseState == 6) {
            strState = "门禁";
        }
        return strState;
    }
}
