/*
 * Holds a response code, a message and a data string, all as text.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class ShoukuanBean {

    /**
     * code : 0
     * msg : success
     */

    public String code;
    public String msg;
    public String data;

}
