/*
 * Contract template record that implements BaseItem for list and picker code. Its string getters
 * turn null into an empty string, so callers can show the values directly. toString and getName
 * both expose the name, but toString can return null where getName returns an empty string. Of the
 * BaseItem methods, only getName reads a field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class ContractTempleBean implements BaseItem {

    public int id;
    public String name;
    public String code;
    public String oper_name;
    public String oper_card;
    public String createtime;
    public String zq_code;
    public int owner_id;
    public String rz_no;
    public int rz_type;
    public String address;
    public int is_rz;
    public String mobile;

    public int getOwner_id() {
        return owner_id;
    }

    public int getRz_type() {
        return rz_type;
    }

    public int getIs_rz() {
        return is_rz;
    }

    public String getCode() {
        // A missing code reads as an empty string rather than null.
        return code == null ? "" : code;
    }

    public String getOper_name() {
        return oper_name == null ? "" : oper_name;
    }

    public String getOper_card() {
        return oper_card == null ? "" : oper_card;
    }

    public String getCreatetime() {
        // Unlike the other string getters, this returns createtime as it is, so it may be null.
        return createtime;
    }

    public String getZq_code() {
        return zq_code == null ? "" : zq_code;
    }

    public String getRz_no() {
        return rz_no == null ? "" : rz_no;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    @Override
    public String toString() {
        // Returns the raw name, which can be null, unlike getName.
        return name;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLeft() {
        return null;
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return this.name == null ? "" : this.name;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public int getStatue() {
        return 0;
    }

    @Override
    public void setValue(String value) {

    }
}
