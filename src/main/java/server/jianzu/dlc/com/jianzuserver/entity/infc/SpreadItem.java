/*
 * Declares six String getters, from image URL to description, on a Serializable item.
 */
package server.jianzu.dlc.com.jianzuserver.entity.infc;

import java.io.Serializable;

public interface SpreadItem extends Serializable {
    public String getImgUrl();

    public String getName();

    public String getTime();

    public String getMoney();

    public String getTitle();

    public String getDes();
}
