/*
 * Read-only pair of an id and a text; with no setters or constructor, the fields stay null unless
 * filled by reflection-based parsing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 首页的一条消息：id 用于删除，content 为显示的内容
 */
public class TopAccount {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
