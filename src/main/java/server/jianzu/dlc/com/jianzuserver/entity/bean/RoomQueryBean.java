/*
 * Holds the report's totals and one BnameBean per building; the figures arrive ready-made, mostly
 * as strings, and are only read back here, never computed.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 业务报表：全部楼宇的均价、出租率、已租（yz）与房间数，以及每栋楼的数据
 */
public class RoomQueryBean {
    private String average;
    private String rate;
    public int yz;
    public int nums;
    public List<BnameBean> house;

    public String getAverage() {
        return average;
    }

    public String getRate() {
        return rate;
    }

    /**
     * One building's row; because it implements Serializable, a whole row can be put into a Bundle
     * or Intent extra.
     */
    public static class BnameBean implements Serializable {
        public int build_id;
        public String build_name;
        private String houseCount;
        private String price;
        private String rate;

        public String getHouseCount() {
            return houseCount;
        }

        public String getPrice() {
            return price;
        }

        public String getRate() {
            return rate;
        }
    }
}
