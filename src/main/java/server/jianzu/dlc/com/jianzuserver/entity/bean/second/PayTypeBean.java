/*
 * Models a payment-type response as an int code, a msg string and a DataBean. The DataBean groups
 * one MoneyBean, one WxBean and one AliBean with a list of BankBean entries. Each nested type is a
 * plain holder of public fields with no logic of its own.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

import java.io.Serializable;
import java.util.List;

public class PayTypeBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public MoneyBean money;

        public WxBean wx;

        public AliBean ali;
        /**
         * Holds any number of BankBean entries, in the order they were added to the list.
         */
        public List<BankBean> bank;

        public static class MoneyBean {
            public String msg;
            public int type;
            public int status;
        }

        public static class WxBean {
            public String msg;
            /**
             * addr_img appears on WxBean, AliBean and BankBean but not on MoneyBean, whose entry
             * carries only msg, type and status.
             */
            public String addr_img;
            public int type;
            public int status;
        }

        public static class AliBean {
            public String msg;
            public String addr_img;
            public int type;
            public int status;
        }

        /**
         * Only this nested type implements Serializable, so bank entries alone can be passed where
         * a Serializable is required. All its fields, including id and sort, are strings.
         */
        public static class BankBean implements Serializable {
            public String bankid;
            public String bank_city;
            public String bank_telephone_no;
            public String addr_img;
            public String account;
            public String id;
            public String sort;
            public String type;
            public String user_id;
            public String username;
        }
    }
}
