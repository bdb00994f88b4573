/*
 * Extends UrlBase with a list of Lease entries. getData returns the stored list itself, not a
 * copy, so changes a caller makes to it show up here.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

public class LeaseList extends UrlBase {
    List<Lease> data;

    public List<Lease> getData() {
        return data;
    }

    public void setData(List<Lease> data) {
        this.data = data;
    }

}
