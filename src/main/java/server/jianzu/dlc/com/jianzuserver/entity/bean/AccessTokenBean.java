package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class AccessTokenBean {

    /**
     * code : 1
     * data : YOUR_ACCESS_TOKEN
     * msg : success
     */

    public int code;
    /**
     * On success, data holds the token string itself, not an object.
     */
    public String data;
    public String msg;
}
