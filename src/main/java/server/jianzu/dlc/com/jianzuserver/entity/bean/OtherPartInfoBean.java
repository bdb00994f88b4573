package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * Public-field account record: ids, login name, pwd, token with token_time, type, status and a
 * locknums string.
 */
public class OtherPartInfoBean {

    public int owner_id;
    public String login_name;
    public String pwd;
    public int id;
    public int type;
    public int status;
    public String locknums;
    public String token;
    public String token_time;
}
