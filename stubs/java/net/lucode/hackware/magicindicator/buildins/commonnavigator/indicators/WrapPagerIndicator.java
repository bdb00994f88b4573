/*
 * Keeps each scroll report and redraws a pill around the title's text, with its edges moved
 * linearly toward the next title, for example halfway at offset 0.5.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * Stand-in for the MagicIndicator library's WrapPagerIndicator: a filled rounded pill that wraps
 * the selected title's text and slides to the next title as the pager is swiped.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mPadding;
    private List<View> mTitles;
    private int mPosition;
    private float mPositionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        // Both margins are fixed at 6dp here, while the library's indicator lets its vertical
        // padding, horizontal padding and corner radius be set.
        mPadding = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float positionOffset) {
        mTitles = titles;
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mPosition < 0 || mPosition >= mTitles.size()) {
            return;
        }
        RectF current = wrap(mTitles.get(mPosition));
        if (mPosition + 1 < mTitles.size() && mPositionOffset > 0) {
            RectF next = wrap(mTitles.get(mPosition + 1));
            current.left += (next.left - current.left) * mPositionOffset;
            current.right += (next.right - current.right) * mPositionOffset;
        }
        float radius = current.height() / 2;
        canvas.drawRoundRect(current, radius, radius, mPaint);
    }

    /** The title's text bounds, with a margin, in this view's coordinates. */
    private RectF wrap(View title) {
        float width = title.getWidth();
        float height = title.getHeight();
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            width = Math.min(width, text.getPaint().measureText(text.getText().toString()) + 2 * mPadding);
            height = Math.min(height, text.getLineHeight() + 2 * mPadding);
        }
        float cx = title.getLeft() + title.getWidth() / 2f;
        float cy = title.getTop() + title.getHeight() / 2f;
        return new RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }
}
