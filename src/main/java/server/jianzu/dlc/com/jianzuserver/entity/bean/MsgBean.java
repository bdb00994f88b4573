/*
 * Holds one message with five String fields read through getters. senddate stays a String, so any
 * date formatting or sorting must parse it first.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 消息
 */
public class MsgBean {
    private String id;
    private String title;
    private String content;
    private String senddate;
    private String uname;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSenddate() {
        return senddate;
    }

    public String getUname() {
        return uname;
    }
}
