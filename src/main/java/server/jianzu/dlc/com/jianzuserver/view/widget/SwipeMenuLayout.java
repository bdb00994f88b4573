/*
 * A row that holds its content and an optional menu side by side. The menu is laid out just past
 * the right edge and shown by scrolling the row left. Touch handling takes over a gesture once the
 * horizontal movement passes the touch slop. It then tracks the finger with scrollTo, and on
 * release a Scroller animates to fully open or closed. computeScroll advances that animation on
 * every frame, and the click listener closes an open row before it reports item clicks.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 可侧滑的列表行：第一个子 View 是行内容，第二个是藏在右侧的菜单（删除按钮）。
 * 向左滑动露出菜单，松手时过半则展开、否则收回；点一下行内容回调 onItemClick（菜单展开时先收回）。
 */
public class SwipeMenuLayout extends ViewGroup {

    public interface OnMenuClickListener {
        void onItemClick();
    }

    /**
     * System minimum movement before a move counts as a drag. Smaller jitters stay taps.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    /**
     * X position at ACTION_DOWN, used to measure total travel against the slop.
     */
    private float mDownX;
    /**
     * X position at the last handled move, used to turn each move into a scroll step.
     */
    private float mLastX;
    /**
     * True once the current gesture has become a horizontal drag. It is reset on down, up and
     * cancel.
     */
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    public void setOnMenuClickListener(final OnMenuClickListener listener) {
        // This replaces any click listener set earlier. A tap on an open row only closes it and
        // does not report an item click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getScrollX() != 0) {
                    smoothScrollTo(0);
                } else if (listener != null) {
                    listener.onItemClick();
                }
            }
        });
    }

    private int menuWidth() {
        // Without a second child the width is 0, which clamps all scrolling to 0, so the row
        // cannot open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            measureChild(menu, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, menu.getMeasuredHeight());
            // The menu is measured again at its own width and the row height, so it fills the row
            // vertically.
            menu.measure(MeasureSpec.makeMeasureSpec(menu.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Only the content sets the width, because the menu lives outside the visible bounds.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        int top = getPaddingTop();
        content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu starts at the row's right edge, so scrolling right by up to menuWidth
            // brings it into view.
            int left = getMeasuredWidth();
            menu.layout(left, top, left + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked, so vertical gestures stay with the parent.
                // Past the slop, the gesture is taken from children such as buttons in the
                // content.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag(ev);
                    // Returning true routes the rest of the gesture to onTouchEvent.
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // This covers gestures that went straight to onTouchEvent because no child
                // consumed the down event.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag(ev);
                }
                if (mDragging) {
                    // Moving the finger left raises scrollX. Example: scrollX 40, last x 300, now
                    // 280 gives 60, which is then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                    mLastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Snaps open past the halfway point. With a 160px menu, a scroll of 81 opens
                    // fully, while 80 closes.
                    smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A down and up with no drag counts as a click, which reaches the listener
                    // installed by setOnMenuClickListener.
                    performClick();
                }
                mDragging = false;
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastX = ev.getX();
        if (getParent() != null) {
            // Stops a parent, such as a list, from taking the gesture back for vertical scrolling
            // while the row is dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void smoothScrollTo(int x) {
        // Animates from the current offset to x over 200ms. invalidate starts the computeScroll
        // cycle.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // The drawing pass calls this on every frame. Each step moves the row and asks for another
        // frame until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends any running animation and resets to closed, so the row starts closed when it is
        // attached again.
        mScroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
