/*
 * Serializable goods entry with its type, name, ids and three image strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public int id;
    public int goods_type;
    public String goods_name;
    public int good_id;
    public String no_img;
    public String hd_img;
    public String fhd_img;
}
