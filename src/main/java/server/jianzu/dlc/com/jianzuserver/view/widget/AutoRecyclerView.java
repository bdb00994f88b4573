/*
 * Adds moveToPosition, which jumps a list so that a given item sits at its top edge.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 项目通用的 RecyclerView，可把某一项滚到列表顶部（联系人按字母定位）。
 */
public class AutoRecyclerView extends RecyclerView {

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把 position 项滚到列表顶部
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        // Acts on the list and manager passed in, not on this view. Stopping any fling first keeps
        // it from carrying the list past the jump.
        recyclerView.stopScroll();
        manager.scrollToPositionWithOffset(position, 0);
    }
}
