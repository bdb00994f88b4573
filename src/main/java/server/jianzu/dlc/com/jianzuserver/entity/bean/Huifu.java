/*
 * Holds one comment under a post, and every field has a getter and setter. type and user_id are
 * ints, so a Huifu built locally has type 0, which is neither comment nor reply, until setType is
 * called. to_name only matters for type 2.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 帖子下的一条评论：type 1 为评论，2 为回复 to_name
 */
public class Huifu {
    private int type;
    private int user_id;
    private String user_name;
    private String to_name;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
