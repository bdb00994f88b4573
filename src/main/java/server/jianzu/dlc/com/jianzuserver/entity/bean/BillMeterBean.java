/*
 * Meter reading entry; the three-argument constructor fills reading, id and meter type, and the
 * empty one leaves them unset.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * desc : 抄表数据
 */

public class BillMeterBean {
    public String reads2;
    public String id;
    public int meter_type;


    public BillMeterBean(String pReads2, String pId, int pMeter_type) {
        this.reads2 = pReads2;
        this.id = pId;
        this.meter_type = pMeter_type;
    }

    public BillMeterBean() {
    }
}
