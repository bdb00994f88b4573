/*
 * Holds one building's id and name, with a getter and a setter over each of the two public fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class HouseBuilder {
    public String build_id;
    /**楼栋名字*/
    public String bname;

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
}
