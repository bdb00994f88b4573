/*
 * Response carrying an area string, a list of AddRoomBean entries and a qy string list on top of
 * UrlBase.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 起 租 编辑单
 */
public class AddRoomBeanNew extends UrlBase {

    public String area;
    public List<AddRoomBean> data;
    public List<String> qy;

}
