/*
 * Serializable record of a lock account, with an id, owner id, login name, password, token, token
 * time, type and lock count. getName turns the numeric type into a display label.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

import java.io.Serializable;

public class TTLockListBean implements Serializable{
    public int id;
    public int owner_id;
    public String login_name;
    public String pwd;
    public int type;
    public String token;
    public String token_time;
    public int locknums;
    /**
     * Type 2 and type 3 each get their own label. Any other value, including the default 0, falls
     * through to the third label.
     */
    public String getName(){
        String name = "";
        if(2 == type){
            name = "科技侠";
        }else if(3 == type){
            name = "云丁";
        }else {
            name = "简单租";
        }
        return name;
    }
}
