/*
 * Holds a push message's int type and heye_id.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class PushBean {
    private int msg_type;
    private int heye_id;

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getHeye_id() {
        return heye_id;
    }

    public void setHeye_id(int heye_id) {
        this.heye_id = heye_id;
    }

    @Override
    public String toString() {
        return "PushBean{" +
                "msg_type=" + msg_type +
                ", heye_id=" + heye_id +
                '}';
    }
}
