/*
 * Meter-reading bill record whose getters turn raw numbers into display text: a cost label from
 * meter_type, labelled current and previous readings, and a currency amount.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class BillGeneraedBean {


    /**
     * bill_meter_id : 354
     * trans_id : 122
     * reads1 : 1211.00000000
     * reads2 : 1222.00000000
     */

    public int bill_meter_id;
    public int trans_id;
    public float reads1;
    public float reads2;
    public float reads3;
    public int meter_type;
    public String bill_month;
    public float nums;
    public float moneys;
    public int house_id;
    public String customer;
    public int used;
    public String build_name;//楼栋名
    public String house_name;//房间名
    public String createtime;

    public boolean isCheck;

    public String getName(){
        return house_name;
    }

    public String getCostName(){
       // Type 4 gives 电费, 3 gives 冷水费, 40 gives 热水费, and any other code gives --.
       return  meter_type==4?"电费":meter_type==3?"冷水费":meter_type==40?"热水费":"--";
    }
    public String getTime(){
        return createtime;
    }
    public String getReading(){
        // Concatenation uses Java float text, so the sample reads2 of 1222.00000000 displays as
        // 本次读数：1222.0.
        return "本次读数："+reads2;
    }

    public String getOldReading(){
        return "上次读数："+reads1;
    }
    public String getMoneys(){
        return "¥"+moneys;
    }
}
