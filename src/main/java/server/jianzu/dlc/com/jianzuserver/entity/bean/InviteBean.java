/*
 * Response extending UrlBase whose data field carries a single string code.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class InviteBean extends UrlBase {

    public String data;//信息码

}
