/*
 * Serializable house summary with int ids and status, and with rent and area kept as strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class SpreadHouseInfoBean implements Serializable{

    /**
     * 房源id
     */
    public int id;
    /**
     * 房源名称
     */
    public String name;
    /**
     * 楼栋id
     */
    public int build_id;
    /**
     * 楼栋名称
     */
    public String build_name;
    /**
     * 租金（已加上代收和打款）
     */
    public String monthrent;
    /**
     * 面积
     */
    public String area;
    /**
     * 租客状态 1：可租0：已租
     */
    public int status;

}
