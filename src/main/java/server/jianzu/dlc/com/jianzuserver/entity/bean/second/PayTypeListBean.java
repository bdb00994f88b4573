/*
 * Extends UrlBase with a list of pay types, each holding id, pay_name and type strings. An entry's
 * toString yields pay_name alone, so text rendering shows only that name.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

public class PayTypeListBean extends UrlBase{

    public List<DataBean> data;


    public static class DataBean {
        public String id;

        public String pay_name;
        public String type;

        @Override
        public String toString() {
            return pay_name;
        }
    }
}
