/*
 * Building id and name pair, both strings, with getters and setters that return and store the
 * values unchanged.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class BuildInfo {

    /**
     * build_id : 27
     * bname : 测试
     */

    public String build_id;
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
