// Stand-in for the date/wheel picker library's wheel (com.example.liangmutian.mypicker): a column
// of items that the user drags up and down; the middle row is the selected one.
package com.example.liangmutian.mypicker.newpicker.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.liangmutian.mypicker.newpicker.adapter.ArrayWheelAdapter;
import com.example.liangmutian.mypicker.newpicker.listener.OnItemSelectedListener;

/**
 * Items are drawn flat in a straight column and move only while a finger drags them, one row per
 * row height, snapping to the nearest row on release; the library's wheel also keeps scrolling
 * after a fling and eases into place.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int CENTER_COLOR = 0xFF333333;
    private static final int OUTER_COLOR = 0xFFAAAAAA;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private int downItem;
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects without telling the listener.
     */
    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Redraws after the adapter's items changed. A selection past the new last item moves onto it
     * and is reported.
     */
    public void refreshData() {
        int item = clamp(currentItem);
        if (item != currentItem) {
            currentItem = item;
            notifySelected();
        }
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private String label(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    private void moveTo(int target) {
        int n = count();
        currentItem = cyclic ? ((target % n) + n) % n : clamp(target);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = paint.measureText("0000");
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(label(i)));
        }
        int width = (int) textWidth + itemHeight / 2 + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(LINE_COLOR);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int n = count();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half && n > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            paint.setColor(i == 0 ? CENTER_COLOR : OUTER_COLOR);
            canvas.drawText(label(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /**
     * Dragging by one row height moves one item; on release the wheel settles on the nearest row
     * and reports it if it differs from where the drag began.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downItem = currentItem;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int steps = (int) (offset / itemHeight);
                if (steps != 0) {
                    int target = currentItem - steps;
                    moveTo(target);
                    offset = (cyclic || currentItem == target) ? offset - steps * itemHeight : 0;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(offset) > itemHeight / 2f) {
                    moveTo(currentItem + (offset > 0 ? -1 : 1));
                }
                offset = 0;
                invalidate();
                if (currentItem != downItem) {
                    notifySelected();
                }
                break;
        }
        return true;
    }
}
