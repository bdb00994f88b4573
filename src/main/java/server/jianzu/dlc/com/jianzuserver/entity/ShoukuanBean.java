/*
 * Public-field holder for a response code, data string and msg.
 */
package server.jianzu.dlc.com.jianzuserver.entity;

public class ShoukuanBean {
    public String code;
    public String data;
    public String msg;
}
