/*
 * UrlBase response carrying one data string.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class ContractBean extends UrlBase{
    public String data;
}
