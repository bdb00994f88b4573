/*
 * Base item with a name and an image string; the name can be changed through its setter and the
 * image cannot. Goods builds on this type.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.io.Serializable;

/**
 * 房间物品清单的一项：名称与图片
 */
public class Roomarticle implements Serializable {
    private String name;
    private String hd_img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHd_img() {
        return hd_img;
    }
}
