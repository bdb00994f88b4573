/*
 * An ImageView that always measures square.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 高度等于宽度的正方形 ImageView，用于图片九宫格。
 */
public class SameWidthImg extends ImageView {

    public SameWidthImg(Context context) {
        super(context);
    }

    public SameWidthImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so the parent's width constraint decides
        // both sides. An exact width of 200px asks for 200 x 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
