/*
 * Holds one contact row, and every field is a String. sort_char is the only field with a setter,
 * so grouping code can fill it after the other fields arrive; until then it is null.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 联系人（租客）。sort_char 由本地按姓名拼音首字母填入
 */
public class ContactsBean {
    private String userid;
    private String friendid;
    private String uname;
    private String roomNum;
    private String avatar;
    private String sort_char;

    public String getUserid() {
        return userid;
    }

    public String getFriendid() {
        return friendid;
    }

    public String getUname() {
        return uname;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSort_char() {
        return sort_char;
    }

    public void setSort_char(String sort_char) {
        this.sort_char = sort_char;
    }
}
