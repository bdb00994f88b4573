/*
 * Turns a dp gap into item offsets for a grid. Each column gives up the same total width, and
 * neighbouring columns together make one full gap.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间隔 (dp)：Type.ALL 时列与列、行与行之间及四周外边都留同样的间隔，
 * 每列让出的宽度相同，n 列共 n + 1 道间隔。
 */
public class MutiItemDecoration extends RecyclerView.ItemDecoration {

    /** 留间隔的边：ALL 为四周及项与项之间 */
    public enum Type {
        ALL
    }

    private final int mSpaceDp;

    public MutiItemDecoration(Type type, int spaceDp) {
        mSpaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps its offsets unchanged.
        if (position < 0) {
            return;
        }
        // Converts dp to pixels, rounded to the nearest pixel by the +0.5.
        int space = (int) (mSpaceDp * parent.getResources().getDisplayMetrics().density + 0.5f);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spanCount;
        // Example with 3 columns and a 30px space: the left/right offsets are 30/10, 20/20 and
        // 10/30. Each column loses 40px, and each inner gap is 10+20 or 20+10 = 30px.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top gap, because every row's bottom gap already separates it
        // from the row below.
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
