/*
 * An EditText with a transparent background that draws a light gray line, one density-independent
 * pixel thick, along its bottom edge after the normal text.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 底部画一条横线、无背景框的输入框。
 */
public class LineEditText extends EditText {

    private final Paint mPaint = new Paint();

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setBackgroundColor(Color.TRANSPARENT);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is translated by the scroll offset, so getScrollY keeps the line at the
        // visible bottom when the text scrolls. Moving up by the stroke width keeps the whole
        // stroke inside the view.
        float y = getHeight() - mPaint.getStrokeWidth() + getScrollY();
        // The same scroll correction is applied horizontally, so the line spans exactly the
        // visible width.
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, mPaint);
    }
}
