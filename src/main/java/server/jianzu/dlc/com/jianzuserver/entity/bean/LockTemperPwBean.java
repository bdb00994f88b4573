/*
 * Holds an error code and an error message read from a response.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class LockTemperPwBean {
    public int errcode;
    /**
     * errcode : 0
     * errmsg :
     */

    public String errmsg;
}
