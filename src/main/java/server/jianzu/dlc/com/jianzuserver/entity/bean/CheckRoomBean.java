/*
 * Holds one building's report. price and rate are private strings with getters, while nums and the
 * house list are public fields. In each DataBean row only monthrent is private.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 某楼宇的业务报表：均价、出租率、房间数与房间列表
 */
public class CheckRoomBean {
    private String price;
    private String rate;
    public int nums;
    public List<DataBean> house;

    public String getPrice() {
        return price;
    }

    public String getRate() {
        return rate;
    }

    public static class DataBean {
        public String name;
        public int status;
        public String user_name;
        private String monthrent;

        public String getMonthrent() {
            return monthrent;
        }
    }
}
