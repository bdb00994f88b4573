/*
 * Holds one user's account, identity and profile data, mostly behind getters; only nick, avatar
 * and is_rz can be changed through setters. The later profile fields and the fields of the nested
 * photo type are public and read directly.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 登录用户（也用于按手机号查到的租客）。type 不为 "0" 时为员工账号，is_authorization 为 1 时
 * 为授权管理员，其请求用 gltoken，au_id 为其授权房东的 id
 */
public class UserInfo {
    private int id;
    private String token;
    private String gltoken;
    private int is_authorization;
    private int au_id;
    /**
     * Kept as a string, so compare it with "0" through equals and handle null before calling
     * methods on it.
     */
    private String type;
    private int jurisdiction;
    private String name;
    private String nick;
    private String avatar;
    private String account;
    private String address;
    private int sex;
    private String is_rz;
    private String card;
    private String birthday;
    private int verification;
    /**
     * getPic returns this list itself, not a copy, so a caller's changes show up here; it is null
     * if never filled.
     */
    private List<IdentityCard> pic;
    /**
     * From here on the fields are public, with no getters or setters.
     */
    public int document_type;
    public int marital_status;
    public String home_address;
    public String education;
    public String work_unit;
    public String occupation;

    /**
     * 证件照片
     */
    public static class IdentityCard {
        /**
         * Each photo entry pairs an int id with an image string.
         */
        public int id;
        public String img;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getGltoken() {
        return gltoken;
    }

    public int getIs_authorization() {
        return is_authorization;
    }

    public int getAu_id() {
        return au_id;
    }

    public String getType() {
        return type;
    }

    public int getJurisdiction() {
        return jurisdiction;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public String getIs_rz() {
        return is_rz;
    }

    public void setIs_rz(String is_rz) {
        this.is_rz = is_rz;
    }

    public String getCard() {
        return card;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getVerification() {
        return verification;
    }

    public List<IdentityCard> getPic() {
        return pic;
    }
}
