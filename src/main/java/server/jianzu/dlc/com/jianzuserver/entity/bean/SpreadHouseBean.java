/*
 * Response holder for the promotion statistics: code and msg come from UrlBase, and the counts,
 * amounts as text, and a list of SpreadHouseListBean entries sit in the public fields of the
 * nested DataBean.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 推广中心：空置统计与空置房间列表
 */
public class SpreadHouseBean extends UrlBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int count;
        public String probability;
        public String moneys;
        public int reward;
        public int advertising;
        public int platform_line;
        public int network_advertisement;
        public int offline_advertising;
        public List<SpreadHouseListBean> list;
    }
}
