/*
 * Response body for a contract list: one ContractInfo per row, with helpers that build the row
 * labels, plus a TitleBean of counts.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class ContractListBean extends UrlBase {
    public List<ContractInfo> data;
    public TitleBean title;

    public static class ContractInfo {
        public int jz_bid;
        public int status;
        public int trans_id;
        public String begin_date;
        public String end_date;
        public String build_name;
        public String house_name;
        public String username;
        public String account;
        public int have_elect;
        public int house_id;

        public String getName() {
            // Joins the building and house names with a dash, so A and 101 give A-101.
            return build_name + "-" + house_name;
        }

        public String getTime() {
            // Adds the lease-term label in front and joins the two dates with the Chinese word for
            // "to".
            return "租期：" + begin_date + "至" + end_date;
        }

        public String getRenter() {
            // A null username shows as -- after the signer label.
            return "签约人：" + (username == null ? "--" : username);
        }
    }

    /**
     * Integer counters sent with the list; this class only carries them.
     */
    public static class TitleBean {
        public int total;
        public int signing;
        public int expire;
        public int electrans;
    }
}
