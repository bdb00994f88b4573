/*
 * Adds one string data field to what UrlBase declares.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class OldChangeBean extends UrlBase {

    public String data;

}
