/*
 * A vertical LinearLayoutManager with auto-measure turned on, so the RecyclerView can size itself
 * to all its items. Vertical scrolling is refused, so scroll gestures pass to the enclosing
 * container.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.rvmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在 ScrollView 里的纵向列表用：量出全部子项的高度（自动测量），自身不滚动，由外层 ScrollView 滚动。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
