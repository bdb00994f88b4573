/*
 * Base of the response types carrying a status code and message; Serializable, so subclasses can
 * pass through Java serialization.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

/**
 * 接口返回的公共部分：code 为 "1" 表示成功，msg 为服务器的提示信息
 */
public class UrlBase implements Serializable {
    /**
     * Held as text, so compare it with "1" through equals, not ==.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
