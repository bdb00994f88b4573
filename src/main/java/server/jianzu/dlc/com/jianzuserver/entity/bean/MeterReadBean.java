/*
 * Shows one meter reading in a list through BaseItem. The last reader appears on the left, the
 * previous reading on the right, building and room as the name, the copy time as the time and the
 * used code as the status.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class MeterReadBean implements BaseItem {

    public int trans_id;
    public int meter_type;//4热水表 ,3冷水表, 40电表
    public int bill_meter_id;//copy 表ID
    public int house_id;
    public float reads1;// 上次读数
    public float reads2;//本次读数
    public float reads3;//用水量 本次读数减上次读数的差
    public float nums;//电表乘数
    public String createtime;//copy 时间
    public String customer;  // 上次抄表人
    public String build_name;//楼栋
    public String house_name;//房间号
    public int used;
    public String bill_month;//账单月份


    @Override
    public int getId() {
        // Returns 0, not a record id.
        return 0;
    }

    @Override
    public String getLeft() {
        return customer;
    }

    @Override
    public String getRight() {
        // For example, reads1 12.5 gives 上次读数：12.5.
        StringBuffer str = new StringBuffer("上次读数：");
        str.append(reads1);
        return str.toString();
    }

    @Override
    public String getName() {
        // A null build_name becomes empty so the StringBuffer constructor does not throw;
        // house_name is appended as it is.
        StringBuffer str = new StringBuffer(build_name == null ? "" : build_name);
        str.append("：").append(house_name);
        return str.toString();
    }

    public String getNewRead() {
        // Same pattern applied to the current reading reads2, available outside the interface.
        StringBuffer str = new StringBuffer("本次读数：");
        str.append(reads2);
        return str.toString();
    }


    @Override
    public void setValue(String value) {

    }
    public String getTime() {
        return createtime;
    }

    @Override
    public int getStatue() {
        return used;
    }

    public String getStatueTitle(){
        // Maps used 3, 2 and 1 to the void, paid and billed labels; any other value, including 0,
        // gives the not-billed label.
        return used == 3 ? "已作废" : (used == 2 ? "已支付" : (used == 1 ? "已生成账单" :"未生成账单" ));
    }
}
