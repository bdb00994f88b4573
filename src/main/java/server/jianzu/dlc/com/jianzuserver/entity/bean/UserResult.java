/*
 * An UrlBase response whose package-private UserInfo is reached through its accessors.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class UserResult extends UrlBase {
    UserInfo user;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
