/*
 * UrlBase response wrapping a package-private list of BuilddingInfo entries behind a getter and
 * setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class BuildAllResult extends UrlBase {

    List<BuilddingInfo> data;

    public List<BuilddingInfo> getData() {
        return data;
    }

    public void setData(List<BuilddingInfo> data) {
        this.data = data;
    }
}
