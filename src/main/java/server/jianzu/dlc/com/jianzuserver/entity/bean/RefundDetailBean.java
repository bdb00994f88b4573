/*
 * Extends UrlBase with a refund's house, bank, date and approval fields, plus its bill_detail
 * rows.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class RefundDetailBean extends UrlBase {


    public int bill_id;
    public String house_name;
    public String build_name;
    public float moneys;
    public String payee;
    public String bank_name;
    public String bank_no;
    public int paytype;
    public List<RefundBillDetailBean> bill_detail;
    public String trans_begindate;
    public String trans_eddate;
    public String end_date;
    public int tz_type;//1 协商退款 2 违约不退款 其他 转租或换房
    public String is_m;
    public String memo;
    public String apmemo;
    public int approv_detailid;
    public int approv_flowid;

    public String getTzType() {
        // Following the field comment: 1 gives 协商退款, 2 gives 违约不退款, and every other value falls
        // through to 转租或换房, including 0 when the field was never set.
        return tz_type == 1 ? "协商退款" : (tz_type == 2 ? "违约不退款" : "转租或换房");
    }
}
