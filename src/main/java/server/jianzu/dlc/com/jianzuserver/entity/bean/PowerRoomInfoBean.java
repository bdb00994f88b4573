/*
 * Serializable record of a lid, several date strings, user card, phone and name, out_openid and
 * out_token, int flags and a gy list of GyBean entries. The nested GyBean is Serializable too, so
 * a whole instance, list included, can be written through Java serialization.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;
import java.util.List;

public class PowerRoomInfoBean implements Serializable {

    public String date;
    public String lid;
    public String user_card;
    public String user_phone;
    public String out_openid;
    public String out_token;
    public String name;
    public String begin_date;
    public String owner_id;
    public String user_name;
    public String gy_id;
    public String open_date;
    public String power_id;
    public int gy_count;
    public String memo;
    public int lock_type;

    /**
     * The three user getters turn null into "", so callers can display or concatenate the result
     * without a null check; reading the public fields directly skips this.
     */
    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_card() {
        return user_card == null ? "" : user_card;
    }

    public void setUser_card(String user_card) {
        this.user_card = user_card;
    }

    public String getUser_phone() {
        return user_phone == null ? "" : user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * These flags are declared after the accessors but are ordinary instance fields; each reads 0
     * until it is set.
     */
    public int is_gy;
    public int empower_gy;
    public int is_repower;

    public List<GyBean> gy;

    /**
     * Must stay Serializable, because serializing the outer gy list also serializes each element.
     */
    public static class GyBean implements Serializable{

        public String lid;
        public String name;
        public int lock_type;

        /**
         * Returns only name, so anything that renders an entry through toString shows just the
         * name, and a null name gives null.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
