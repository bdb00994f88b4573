/*
 * Adds an rid string to the common UrlBase fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class AddItemSuccess extends UrlBase{

    /**
     * msg : 新增房间成功
     * rid : 7
     */

    public String rid;

}
