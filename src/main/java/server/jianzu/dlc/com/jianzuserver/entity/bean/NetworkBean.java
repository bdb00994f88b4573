/*
 * Adapts a listing record to SpreadItem: title and ftitle supply the title and description, pic
 * supplies the image, and moneys with day form the price line; time and name return null.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;

public class NetworkBean implements SpreadItem {
    public int id;
    public String title;
    public String ftitle;
    public int day;
    public float moneys;
    public String pic;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getDes() {
        return ftitle;
    }

    @Override
    public String getMoney() {
        // For example, moneys 99.5 and day 30 give "¥99.5/30天起"; a whole float such as 100 prints
        // as 100.0.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("¥").append(moneys).append("/").append(day).append("天起");
        return stringBuffer.toString();
    }

    @Override
    public String getImgUrl() {
        return pic;
    }
}
