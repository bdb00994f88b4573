/*
 * Public-field record of a name, phone, pay and deposit ints, several float amounts and a
 * bill_detail list. Only the nested BillDetailBean is Serializable; the outer class is not.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ReletInfoBean {

    public String name;
    public String phone;
    public int pay;
    public String begin_date;
    public int deposit;
    public float moneys;
    public float pay_nums;
    public String bhname;
    public float zmoneys;
    public int user_id;
    public String card;
    public List<BillDetailBean> bill_detail;

    public static class BillDetailBean implements Serializable{
        public float moneys;
        public String paydate;
        public String cost_name;

    }

}
