/*
 * Groups goods entries under one goods type and tag name.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.ArrayList;

public class GoodsListBean {
    public ArrayList<GoodsBean> good_list;
    public int goods_type;
    public String tags_name;
}
