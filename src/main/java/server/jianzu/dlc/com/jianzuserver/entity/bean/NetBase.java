/*
 * Holds the shared response status. code is an int, so an absent code reads 0, which is not
 * success.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 接口返回的公共部分，code 为数字：1 表示成功，msg 为服务器的提示信息
 */
public class NetBase {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
