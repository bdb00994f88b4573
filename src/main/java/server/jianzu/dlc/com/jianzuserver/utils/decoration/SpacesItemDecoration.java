/*
 * Spaces RecyclerView items evenly by setting item offsets. Each item's column comes from its
 * adapter position and the span count. The horizontal gap is split between neighbouring columns so
 * the outer edges get none, and every row but the first gets the vertical gap on top.
 */
package server.jianzu.dlc.com.jianzuserver.utils.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的间隔 (px): 列与列之间 horizontal, 行与行之间 vertical, 外边不留.
 * 列数取自 newInstance 给的 spanCount, 否则取自 GridLayoutManager, 其它布局为 1 列.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;
    /**
     * Zero unless newInstance sets it. Zero or less means the span count is read from the layout
     * manager on each call.
     */
    private int mSpanCount;

    public SpacesItemDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    public static SpacesItemDecoration newInstance(int horizontal, int vertical, int spanCount) {
        SpacesItemDecoration decoration = new SpacesItemDecoration(horizontal, vertical);
        decoration.mSpanCount = spanCount;
        return decoration;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = mSpanCount;
        if (spanCount <= 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        int position = parent.getChildAdapterPosition(view);
        // Views being removed report NO_POSITION (-1) and get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Every column gives up the same width, so the items stay equally wide.
        outRect.left = column * mHorizontal / spanCount;
        // With 3 columns and a 30 px gap, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each item loses 20 px, and each inner gap is 20 + 10 =
        // 30.
        outRect.right = mHorizontal - (column + 1) * mHorizontal / spanCount;
        // Positions below spanCount form the first row, so no gap is added above the list.
        outRect.top = position >= spanCount ? mVertical : 0;
    }
}
