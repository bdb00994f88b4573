/*
 * Holds one building record as plain fields with accessors. It implements Serializable, so an
 * instance can be passed whole wherever Java serialization is used; every field is a String, int
 * or boolean, so none blocks that. id, name, owner_id and is_msg are public and can be read or
 * assigned directly, bypassing getId and setId. Only id, name, secret and check have setters; the
 * other fields get their values from outside these methods or keep their defaults.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

/**
 * 楼宇（也用作房源模板的条目）。secret 为 1 时内部使用，否则公开出租；type 为 0 时住宅，否则写字楼；
 * is_msg 为 1 时开启消息提醒。toString 返回 name，下拉列表显示的是名称
 */
public class BuilddingInfo implements Serializable {
    public String id;
    public String name;
    public String owner_id;
    public int is_msg;
    private String addr;
    private String py;
    private String img;
    private int floor;
    private int type;
    private int secret;
    private int is_device;
    private int is_prepay;
    private int contract_id;
    private int contr_sid;
    private String temp_name;
    private String house_type;
    private String deposit;
    private String pay;
    /**
     * A local selection flag, changed only through setCheck; it is false on a new instance until
     * set.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public String getPy() {
        return py;
    }

    public String getImg() {
        return img;
    }

    public int getFloor() {
        return floor;
    }

    public int getType() {
        return type;
    }

    public int getSecret() {
        return secret;
    }

    public void setSecret(int secret) {
        this.secret = secret;
    }

    public int getIs_device() {
        return is_device;
    }

    public int getIs_prepay() {
        return is_prepay;
    }

    public int getContract_id() {
        return contract_id;
    }

    public int getContr_sid() {
        return contr_sid;
    }

    public String getTemp_name() {
        return temp_name;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getPay() {
        return pay;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        // Returns the field directly, so it yields null when name was never filled.
        return name;
    }
}
