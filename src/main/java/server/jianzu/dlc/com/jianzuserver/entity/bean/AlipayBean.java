/*
 * UrlBase response with one data string as its payload.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class AlipayBean extends UrlBase {

    public String data;
}
