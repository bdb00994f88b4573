/*
 * A TextView subclass with no behaviour of its own; the two constructors support both creation in
 * code and XML inflation.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 朋友圈帖子下的点赞列表一栏。CircleAdapter 只控制它的显隐，不给它数据。
 */
public class PraiseListView extends TextView {

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
