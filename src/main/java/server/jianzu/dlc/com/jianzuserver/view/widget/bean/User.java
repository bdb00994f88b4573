/*
 * Takes id, name and head-image address once in its constructor. The class declares no setters or
 * getters.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.bean;

/**
 * 朋友圈里的用户：id、名称、头像地址。
 */
public class User extends BaseBean {
    private String id;
    private String name;
    private String headUrl;

    public User(String id, String name, String headUrl) {
        this.id = id;
        this.name = name;
        this.headUrl = headUrl;
    }
}
