/*
 * An UrlBase response holding a public UserInfo in its user field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class UserInfoBean extends UrlBase{
    public UserInfo user;
}
