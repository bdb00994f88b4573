/*
 * Holds one meter-reading record and builds a two-line status label for it.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

public class MeterBean {

    public int trans_id;
    public int meter_type;//4热水表 ,3冷水表, 40电表
    public int bill_meter_id;//copy 表ID
    public int house_id;
    public float reads1;
    public float reads2;
    public float nums;//本次 copy 读数
    public String createtime;//copy 时间
    public String customer;
    public int used;//0没有生成账单,1生成账单,2支付成功,3作废
    public String build_name;//楼盘名
    public String house_name;//房间名
    public String bill_month;//抄表日期
    public int is_get;// 是否已抄（1 未抄， 0已抄）
    public int is_device;

    public String getActionStatue() {

        StringBuffer str = new StringBuffer();

        // is_get 1 means this month is not read yet; any other value is treated as read.
        if (is_get == 1) {
            str.append("本月未抄\n");
        } else {
            str.append("本月已抄\n");
        }

        if (!TextUtils.isEmpty(createtime)) {
            // Keeps the last five characters of createtime; for example, a value ending in 10:30
            // gives (10:30). createtime must have at least five characters for substring to
            // succeed.
            String strTime = createtime.substring(createtime.length() - 5, createtime.length());
            str.append("(").append(strTime).append(")");
        } else {
            str.append("(").append("--").append(")");
        }
        return str.toString();
    }
}
