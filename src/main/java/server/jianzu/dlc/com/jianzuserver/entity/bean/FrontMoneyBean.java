/*
 * Booking deposit record shown through BaseItem: the name is the house, the left text is the
 * amount, the right text is the phone and the time slot holds the booker label.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class FrontMoneyBean implements BaseItem {

    public int id;
    public float moneys;
    public String user_name;
    public String phone;
    public String house_name;

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLeft() {
        // The amount is printed as a float, so 500 gives 定金：¥500.0.
        return "定金：¥" + moneys;
    }

    @Override
    public String getRight() {
        return phone == null ? "" : phone;
    }

    @Override
    public String getName() {
        return house_name == null ? "" : house_name;
    }

    @Override
    public String getTime() {
        // A null user_name prints as null after the label, here and in getTitleValue.
        return "预订人：" + user_name;
    }

    public String getTitleValue() {
        return "预订人：" + user_name + "  定金：¥" + moneys;
    }

    @Override
    public int getStatue() {
        return 0;
    }

    @Override
    public void setValue(String value) {

    }
}
