/*
 * Adapts a promotion line entry to SpreadItem: the title is passed through, begin_date serves as
 * the time and pic as the image URL, while name, description and money return null.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;

public class LineBean implements SpreadItem{


    public int id;
    public String title;
    public String pic;
    public String begin_date;
    public String end_date;


    @Override
    public String getTitle() {

        return title;
    }

    @Override
    public String getTime() {
        // Only the start date is shown; no method here reads end_date.
        return begin_date;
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
        return null;
    }

    @Override
    public String getImgUrl() {
        return pic;
    }
}
