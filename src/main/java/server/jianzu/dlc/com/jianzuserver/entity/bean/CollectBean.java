/*
 * UrlBase response with a single data string.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * desc : 收租
 */

public class CollectBean extends UrlBase {
    public String data;
}
