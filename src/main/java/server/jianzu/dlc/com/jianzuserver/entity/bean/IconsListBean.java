/*
 * One service item with its id, its name and an icon list that starts empty.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.ArrayList;

public class IconsListBean {

    public IconsListBean() {
    }

    public int goods_type;//服务项id
    public String tags_name;//服务项名称
    public ArrayList<AppIconInfo> iconList = new ArrayList<>();//图标
}
