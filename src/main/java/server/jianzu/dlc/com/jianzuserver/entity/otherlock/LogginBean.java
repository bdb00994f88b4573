/*
 * Holds a login result: access and refresh tokens, an integer expiry, a scope, an integer uid and
 * openid, and an error code, message and description.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

public class LogginBean {
    public int errcode;
    public String errmsg;
    public String access_token;
    public String refresh_token;
    public int expires_in;
    public String scope;
    public int uid;
    public int openid;
    public String description;
}
