/*
 * Carries a keyboard password string, with the error code, message and description fields declared
 * directly rather than inherited.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

public class LockPasswordBean {
    public int errcode;
    public String errmsg;
    public String description;
    public String keyboardPwd;
}
