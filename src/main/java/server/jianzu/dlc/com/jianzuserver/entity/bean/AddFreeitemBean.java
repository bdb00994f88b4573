/*
 * Holds the rooms and area names parsed from a server reply; each room carries an id, a name and a
 * checked flag that setCheck changes.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * api/getHouse 的返回：data_h 为楼宇下的房间，data_a 为区域名称
 */
public class AddFreeitemBean extends UrlBase {
    private List<DataHBean> data_h;
    private List<String> data_a;

    public List<DataHBean> getData_h() {
        return data_h;
    }

    public List<String> getData_a() {
        return data_a;
    }

    /**
     * 一个房间；check 为列表中是否勾选
     */
    public static class DataHBean {
        private String id;
        private String name;
        /**
         * False unless the reply or setCheck sets it.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
