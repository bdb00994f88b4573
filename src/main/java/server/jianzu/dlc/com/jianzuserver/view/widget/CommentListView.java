/*
 * Rebuilds one TextView per comment each time setDatas is called, in list order, so the child at
 * index i is comment i and a click on it reports i. The listener is looked up at click time, so it
 * may be set before or after the data.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.Huifu;

/**
 * 朋友圈帖子下的评论列表：每条评论一行（第 i 个子 View 即第 i 条评论），
 * 评论显示“名称：内容”，回复（type 2）显示“名称回复对方：内容”；点一行回调它的下标。
 */
public class CommentListView extends LinearLayout {

    private OnItemClickListener mListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setDatas(List<Huifu> datas) {
        removeAllViews();
        // A null list leaves the view empty once the old rows are cleared.
        if (datas == null) {
            return;
        }
        // Converts 2 density-independent pixels to screen pixels, so on a density-3 screen each
        // row gets 6 px above and below.
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            Huifu huifu = datas.get(i);
            // String.valueOf turns a null user name into the text "null" instead of throwing.
            StringBuilder text = new StringBuilder(String.valueOf(huifu.getUser_name()));
            if (huifu.getType() == 2) {
                text.append("回复").append(huifu.getTo_name());
            }
            text.append("：").append(huifu.getContent());
            TextView item = new TextView(getContext());
            item.setText(text);
            item.setTextColor(Color.parseColor("#333333"));
            item.setPadding(0, padding, 0, padding);
            // A final copy of i, so each row's listener keeps its own index.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
            addView(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int commentPosition);
    }
}
