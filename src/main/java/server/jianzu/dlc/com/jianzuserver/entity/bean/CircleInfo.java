/*
 * Holds one circle post with its comment list. zan is the only field with a setter, so a like can
 * update the count in place. Because zan is a String, incrementing it means parsing and
 * reformatting.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 圈子的一条帖子：zan 为点赞数，img_url 为逗号分隔的图片路径，huifu 为评论与回复
 */
public class CircleInfo {
    private String id;
    private String user_name;
    private String avatar;
    private String ctime;
    private String content;
    private String img_url;
    private String zan;
    private List<Huifu> huifu;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public List<Huifu> getHuifu() {
        return huifu;
    }

    /**
     * True only when huifu is non-null and has at least one entry, so callers need no separate
     * null check before iterating.
     */
    public boolean haiHuifu() {
        return huifu != null && !huifu.isEmpty();
    }
}
