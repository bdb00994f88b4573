/*
 * Serializable bill line item that stores amounts as strings, with getters that parse the amount,
 * prefer an edited amount over the original, and default a null memo to empty.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

import com.taldavel.libsly.utils.ComputeUtils;

import java.io.Serializable;

public class BillItemBean3 implements Serializable {


    /**
     * 收入项目名称
     */

    public String cost_name;
    public String cance_time;
    public String can_name;

    public String cost_type;
    public String orig_money;
    public String moneys;

    /**
     * 修改金额
     */
    public String modify_money;

    public String temple_memo;
    public String memo;
    public String createtime;

    public float reads2;
    public float reads1;
    /**
     * 费用id
     */
    public String cost_id;
    public int paytype;
    /**
     * 创造者名
     */
    public String creater_name;

    public int jz_bid;
    public String create_time;
    public float num;
    public int ispay;
    public int order_bdid;
    public int cut_deposit;
    public int nofirst;
    public int dis_id;
    public int type;

    public String house_id;

    public boolean is_check;
    public int id;//月租项目ID

    public float getMoneys() {
        // Hands the moneys string to ComputeUtils.string2PointToFloat for parsing; the stored
        // string itself is left unchanged.
        return ComputeUtils.string2PointToFloat(moneys);
    }

    public String getMoneysStr() {
        // An edited amount wins when present: modify_money 80 with moneys 100 gives 80, while a
        // null or empty modify_money gives 100.
        return modify_money != null && !TextUtils.isEmpty(modify_money) ? modify_money : moneys;
    }

    public String getMemo() {

        return memo == null ? "" : memo;
    }
}
