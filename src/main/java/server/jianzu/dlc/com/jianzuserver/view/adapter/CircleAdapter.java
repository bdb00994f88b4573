/*
 * Binds post rows: author, time, text, avatar, like count, reply count, a four-column picture grid
 * and the reply list. Taps on like, comment and a reply are not handled here. Each is passed to a
 * CommentListCall, if one is set, with the post's index in the data list. A tap on a reply is
 * passed on only when the reply's user id differs from the locally stored user's id.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CircleInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CommentListView;
import server.jianzu.dlc.com.jianzuserver.view.widget.PraiseListView;
import server.jianzu.dlc.com.jianzuserver.view.widget.bean.CommentConfig;

public class CircleAdapter extends BaseAppAdapter<CircleInfo> {

    /**
     * Uses the given list as the adapter's data.
     */
    public CircleAdapter(List<CircleInfo> data) {
        super(R.layout.item_circle, data);
    }

    public CircleAdapter() {
        super(R.layout.item_circle, new ArrayList<CircleInfo>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, CircleInfo circleInfo) {
        // Header rows are subtracted so the index points into the data list; e.g. with one header,
        // layout position 3 gives post 2.
        final int circlePosition = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        baseViewHolder.setText(R.id.tv_cicle_name, circleInfo.getUser_name()).setText(R.id.tv_cicle_send_time, circleInfo.getCtime()).setText(R.id.tv_cicle_send_content, circleInfo.getContent());
        // The avatar field is appended to a fixed image host prefix.
        GlideUtil.loadCircleImg(mContext, "http://img.example/" + circleInfo.getAvatar(), (ImageView) baseViewHolder.getView(R.id.img_circle_head));
        baseViewHolder.setText(R.id.tv_favort, circleInfo.getZan());
        // getHuifu must not be null here, since its size is read directly.
        baseViewHolder.setText(R.id.tv_comment, circleInfo.getHuifu().size() + "");
        AutoRecyclerView rv = (AutoRecyclerView) baseViewHolder.getView(R.id.rc_show_pic);
        // A new grid adapter is built on each bind, so the pictures always match the current post.
        initRecycler(rv, circleInfo);
        //点赞
        baseViewHolder.setOnClickListener(R.id.ly_favort, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentListCall != null) {
                    CheckBox cb = baseViewHolder.getView(R.id.cb_favort);
                    // Passes the checkbox's checked state at the moment of the tap; the adapter
                    // does not toggle it or change the shown count.
                    commentListCall.addFavort(circlePosition, cb.isChecked());
                }
            }
        });

        //评论
        baseViewHolder.setOnClickListener(R.id.ly_comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (commentListCall != null) {
                    CommentConfig commentConfig = new CommentConfig();
                    commentConfig.circlePosition = circlePosition;
                    // -1 marks a comment on the post itself; a tap on a reply passes that reply's
                    // index instead.
                    commentConfig.commentPosition = -1;
                    commentListCall.addCommet(commentConfig);
                }

            }
        });

        boolean hasComment = circleInfo.haiHuifu();
        LinearLayout view = baseViewHolder.getView(R.id.ly_commot_body);
        // A recycled row may still hold another post's comments, so the body shows only with some.
        view.setVisibility(hasComment ? View.VISIBLE : View.GONE);

        if (hasComment) {
            PraiseListView praiseListView = baseViewHolder.getView(R.id.praiseListView);
            // The praise list is always hidden inside the reply block.
            praiseListView.setVisibility(View.GONE);

            if (hasComment) {
                CommentListView commentList = baseViewHolder.getView(R.id.commentList);
                commentList.setVisibility(View.VISIBLE);
                commentList.setDatas(circleInfo.getHuifu());
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        // The post is looked up by index at tap time, so the index must still be
                        // valid in the current data.
                        int userid = getItem(circlePosition).getHuifu().get(commentPosition).getUser_id();
                        // Tapping one's own reply does nothing.
                        if (userid != LocalFile.getUserInfo().getId()) {
                            CommentConfig commentConfig = new CommentConfig();
                            commentConfig.circlePosition = circlePosition;
                            commentConfig.commentPosition = commentPosition;
                            if (commentListCall != null) {
                                commentListCall.addCommetToFriend(commentConfig);
                            }
                        }
                    }
                });
            } else {
                CommentListView commentList = baseViewHolder.getView(R.id.commentList);
                commentList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the comma-separated image field into a list; an empty or null field gives an empty
     * grid.
     */
    private void initRecycler(AutoRecyclerView rv, CircleInfo circleInfo) {
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        String imgUrls = circleInfo.getImg_url();
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrls)) {
            String[] pl = imgUrls.split(",");
            for (String pic : pl) {
                picList.add(pic);
            }
        }
        CirclePicAdapter adapter = new CirclePicAdapter(picList);
        rv.setAdapter(adapter);

    }


    /**
     * Receiver for like and comment taps; with none set, those taps are ignored.
     */
    private CommentListCall commentListCall;

    public void setCommentListCall(CommentListCall commentListCall) {
        this.commentListCall = commentListCall;
    }

    /**
     * Implemented by the screen that owns the list to act on likes, post comments and replies to a
     * comment.
     */
    public interface CommentListCall {
        void addFavort(int circlePosition, boolean isChecked);

        void addCommet(CommentConfig commentConfig);

        void addCommetToFriend(CommentConfig commentConfig);
    }
}
