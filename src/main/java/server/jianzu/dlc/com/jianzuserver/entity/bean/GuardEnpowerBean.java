/*
 * Serializable lock authorization record for one user on one house, with a nested list of further
 * entries in gy_power. The user name, phone and card getters turn null into an empty string, while
 * the date getters return their fields as they are. Each setter simply replaces its field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;
import java.util.List;

public class GuardEnpowerBean implements Serializable {

    public int id;
    public int house_id;
    public String house_name;
    public String lid;
    public int lock_type;
    public int user_id;
    public String user_name;
    public String user_card;
    public String user_phone;
    public String date;
    public String open_date;
    public String begin_date;
    public int empower_gy;
    public int gy_count;
    public List<GyPowerBean> gy_power;

    public String getUser_name() {
        // Null reads as an empty string, so even after setUser_name(null) this getter returns
        // empty text.
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String pUser_name) {
        user_name = pUser_name;
    }

    public String getUser_phone() {
        return user_phone == null ? "" : user_phone;
    }

    public void setUser_phone(String pUser_phone) {
        user_phone = pUser_phone;
    }

    public String getUser_card() {
        return user_card == null ? "" : user_card;
    }

    public void setUser_card(String pUser_card) {
        user_card = pUser_card;
    }

    public String getOpen_date() {
        // No null guard here, unlike the user getters above.
        return open_date;
    }

    public void setOpen_date(String pOpen_date) {
        open_date = pOpen_date;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String pBegin_date) {
        begin_date = pBegin_date;
    }

    /**
     * Nested entries keep every field as a string, lock_type included, while the outer lock_type
     * is an int.
     */
    public static class GyPowerBean implements Serializable {

        public String id;
        public String lid;
        public String lock_type;
        public String house_name;
    }
}
