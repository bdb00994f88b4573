/*
 * Holds per-building figures behind getter and setter pairs: a building name and id, an owner id,
 * three float areas, the strings hj, YZ and KZ with their matching hjfy, yzfy and kzfy strings, an
 * int count and a float probability. It implements Serializable, so a whole instance can go
 * through Java object serialization. Every field is a String, float or int, so nothing stops that.
 * No accessor converts or checks a value; each one stores or returns its field exactly as given.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class MyHouseCount implements Serializable {
    private String bname, build_id;
    /**
     * Public, so callers can read or write it directly as well as through getOwner_id and
     * setOwner_id; both routes reach the same field.
     */
    public String owner_id;
    private float hj_area, yz_area, kz_area;
    private int count;
    /**
     * Public like owner_id; getHj, getYZ and getKZ return these same fields, and the capitalised
     * YZ and KZ carry into those accessor names.
     */
    public String hj, YZ, KZ;
    private String hjfy, yzfy, kzfy;
    /**
     * Stored as given with no clamping to any range; an instance whose setter was never called
     * reports 0.0.
     */
    private float probability;

    public float getHj_area() {
        return hj_area;
    }

    public void setHj_area(float hj_area) {
        this.hj_area = hj_area;
    }

    public float getYz_area() {
        return yz_area;
    }

    public void setYz_area(float yz_area) {
        this.yz_area = yz_area;
    }

    public float getKz_area() {
        return kz_area;
    }

    public void setKz_area(float kz_area) {
        this.kz_area = kz_area;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getHj() {
        return hj;
    }

    public void setHj(String hj) {
        this.hj = hj;
    }

    public String getYZ() {
        return YZ;
    }

    public void setYZ(String YZ) {
        this.YZ = YZ;
    }

    public String getKZ() {
        return KZ;
    }

    public void setKZ(String KZ) {
        this.KZ = KZ;
    }

    public String getHjfy() {
        return hjfy;
    }

    public void setHjfy(String hjfy) {
        this.hjfy = hjfy;
    }

    public String getYzfy() {
        return yzfy;
    }

    public void setYzfy(String yzfy) {
        this.yzfy = yzfy;
    }

    public String getKzfy() {
        return kzfy;
    }

    public void setKzfy(String kzfy) {
        this.kzfy = kzfy;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public float getProbability() {
        return probability;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
