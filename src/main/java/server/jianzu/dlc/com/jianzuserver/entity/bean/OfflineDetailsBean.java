/*
 * Public-field details of one offline listing: the totals total and vacant, and a pic list of
 * DataBean entries, each with an image, a url and int tags.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class OfflineDetailsBean {

    public int id;
    public String title;
    public String name;
    public String des;
    public float moneys;
    public int day;
    public int total;
    public int vacant;
    /**
     * Stays null unless it is filled; no empty list is put in its place.
     */
    public List<DataBean> pic;

    public static class DataBean {

        public int id;
        public String img;
        public int status;
        public int fid;
        public int type;
        public String url;

    }
}
