/*
 * Carries one building's details as read-only fields; being Serializable, it can be put into an
 * Intent or Bundle as an extra.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

/**
 * 楼宇详情（api/buildinfo）：img 为图片在服务器上的路径，lat/lng 为坐标（0 为未设置），
 * type 为 1 时写字楼，secret 为 1 时内部使用
 */
public class BuildDetails implements Serializable {
    private String id;
    private String name;
    private String addr;
    private String img;
    private String floor;
    /**
     * 0 in lat or lng marks an unset position, so test it before using the pair as a location.
     */
    private double lat;
    private double lng;
    private int type;
    private int secret;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getImg() {
        return img;
    }

    public String getFloor() {
        return floor;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getType() {
        return type;
    }

    public int getSecret() {
        return secret;
    }
}
