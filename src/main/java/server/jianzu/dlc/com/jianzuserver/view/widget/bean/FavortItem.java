/*
 * Stores an id and a User through setters. The class itself declares no getters.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.bean;

/**
 * 朋友圈的一个赞：赞的 id 和点赞的用户。
 */
public class FavortItem extends BaseBean {
    private String id;
    private User user;

    public void setId(String id) {
        this.id = id;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
