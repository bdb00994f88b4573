/*
 * A meter type with one reading value and its time text.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class MeterReadingBean {

    public int meter_type;//4热水表 ,3冷水表, 40电表
    public float reads2;
    public String C_time;
}
