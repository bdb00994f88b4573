/*
 * Extends UrlBase with a single Throwlease1 object in data, read and replaced through its getter
 * and setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

public class Throwlease extends UrlBase {
    Throwlease1 data;

    public Throwlease1 getData() {
        return data;
    }

    public void setData(Throwlease1 data) {
        this.data = data;
    }

}
