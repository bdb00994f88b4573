/*
 * SpreadItem adapter that supplies only a title and a price line; time, name, description and
 * image all return null.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;

public class OfflinePlatformBean implements SpreadItem{
    public int id;
    public String title;
    public String ftitle;
    public int day;
    public  String moneys;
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
        return null;
    }

    @Override
    public String getMoney() {
        // Here moneys is a String and the amount sits inside a red HTML font tag, with the "/day"
        // part outside it. For example, moneys "88" and day 7 give "<font
        // color='#ff0000'>¥88</font>/7天起", and a null moneys prints as "null".
        StringBuffer stringBuffer = new StringBuffer("<font color='#ff0000'>");
        stringBuffer.append("¥").append(moneys).append("</font>").append("/").append(String.valueOf(day)).append("天起");
            return stringBuffer.toString();
    }

    @Override
    public String getImgUrl() {
        return null;
    }
}
