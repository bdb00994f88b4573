/*
 * Serializable record of one transaction event for a house. Every field is a private string behind
 * a getter and setter, and no value is converted or checked.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

/**
 * desc：交易日志bean
 */
public class TransLogBean implements Serializable {
    //id
    private String id;

    //交易id
    private String trans_id;

    //房源id
    private String house_id;
    //交易事件的发生时间（UNIX时间戳）
    private String cdate;
    //交易事件类型
    private String event_type;
    //block设置里面配置的值
    private String values_a;
    //填写的金额或备注
    private String values_b;

    /**
     * id names this log row, while trans_id names the transaction it belongs to; the two are
     * separate values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    /**
     * cdate is returned as the raw timestamp text, so callers format it themselves.
     */
    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getValues_a() {
        return values_a;
    }

    public void setValues_a(String values_a) {
        this.values_a = values_a;
    }

    /**
     * values_b can carry either an amount or a note, so numeric parsing can fail on note text.
     */
    public String getValues_b() {
        return values_b;
    }

    public void setValues_b(String values_b) {
        this.values_b = values_b;
    }
}
