/*
 * A plain holder of two public indexes, readable directly or through getters. Nothing here checks
 * their ranges.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.bean;

/**
 * 朋友圈评论框对应的位置：circlePosition 为帖子在列表中的下标，commentPosition 为被回复的评论
 * 在该帖评论中的下标，-1 表示直接评论帖子。
 */
public class CommentConfig {
    public int circlePosition;
    public int commentPosition;

    public int getCirclePosition() {
        return circlePosition;
    }

    public int getCommentPosition() {
        return commentPosition;
    }
}
