/*
 * Draws a rounded shape behind the TextView's text: a solid button before any progress is given,
 * then a pale track with a left-to-right fill once setProgressText is called. onDraw paints from
 * the stored state and draws the text last.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 下载进度按钮：未下载时是一块蓝色按钮显示布局给的文字；setProgressText 之后按进度 (0-100)
 * 从左向右填充，并显示“文字 + 百分比”。
 */
public class AnimDownloadProgressButton extends TextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mDownloading;
    private float mProgress;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setClickable(true);
    }

    public void setProgressText(String text, float progress) {
        mDownloading = true;
        // The progress is clamped to 0..100 and shown without its fraction, so 150 shows as 100%
        // and 42.7 shows as 42%.
        mProgress = Math.max(0, Math.min(progress, 100));
        setTextColor(Color.parseColor("#333333"));
        setText(text + (int) mProgress + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mDownloading ? Color.parseColor("#dce4ef") : Color.parseColor("#2f80ed"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mDownloading && mProgress > 0) {
            canvas.save();
            // Clipping to the filled width and redrawing the full rounded rect keeps the fill's
            // left end rounded. At width 300 and progress 40, the clip ends at x = 120.
            canvas.clipRect(0, 0, getWidth() * mProgress / 100f, getHeight());
            mPaint.setColor(Color.parseColor("#6a90ff"));
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            canvas.restore();
        }
        // Called last so the label is painted over the fill.
        super.onDraw(canvas);
    }
}
