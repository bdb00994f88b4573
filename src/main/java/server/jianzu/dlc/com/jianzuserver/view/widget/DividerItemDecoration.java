/*
 * Gives the support library's divider decoration a name in this package and passes the context and
 * orientation through unchanged.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;

/**
 * 列表项之间的分割线，orientation 为 0 (横向) 或 1 (纵向)；画主题的 listDivider。
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
