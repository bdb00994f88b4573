/*
 * Child entry of a two-level list, holding a date, an amount and an id; through BaseItem it shows
 * the amount on the left and the date as the time.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class LinkageRightBean implements BaseItem{

    public String begin_date;
    public float moneys;
    public int id;


    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLeft() {
        // Uses Java's default float text, so moneys 1200 gives ¥1200.0.
        return "¥" + moneys;
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }


    @Override
    public void setValue(String value) {

    }

    @Override
    public String getTime() {
        return begin_date;
    }

    @Override
    public int getStatue() {
        return 0;
    }

    public String getTitleValue() {
        // Joins the date and the amount with a space; for example, begin_date X and moneys 50 give
        // X ¥50.0.
        return begin_date + " ¥" + moneys;
    }
}
