/*
 * A spacer whose height is the platform's status bar height, while its width follows the normal
 * measuring rules.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度等于状态栏高度的占位 View，放在沉浸式页面的顶部。
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Looks up the system dimen by name. A result of 0 means it was not found, and the height
        // then stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = getResources().getDimensionPixelSize(resId);
        }
        // The height ignores heightMeasureSpec entirely, so layout parameters cannot change it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
