/*
 * Bill preview response on top of UrlBase: data holds the billing periods as BillItemBean2 entries
 * and discount holds BillDiscountBean rules, as in the sample above.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class BillItemBean1 extends UrlBase {

    /**
     * data : [{"month":"2017-09","begin_date":"2017-09-01","end_date":"2017-09-07","moneys":"","number":7}]
     * discount : [{"creater":"9","percent_line":"0.00","d_item":"5","d_name":"按金额","money_line":"2000.00","type":"2","cost_id":"6","cost_name":"qle()","id":"6","createtime":"2018-01-13 17:47:45"},{"creater":"9","percent_line":"20.00","d_item":"3","d_name":"按天","money_line":"525.00","type":"2","cost_id":"6","cost_name":"qle()","id":"5","createtime":"2018-01-13 15:58:26"}]
     */
    public List<BillItemBean2> data;
    public List<BillDiscountBean> discount;

}
