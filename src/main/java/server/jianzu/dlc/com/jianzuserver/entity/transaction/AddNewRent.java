/*
 * Extends UrlBase with one user id string. The field is package-private, so code in this package
 * can skip the getter and setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

//新增租客基模
public class AddNewRent extends UrlBase {

    String userid;
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
