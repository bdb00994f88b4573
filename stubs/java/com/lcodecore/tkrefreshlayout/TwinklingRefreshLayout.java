/*
 * A plain ProgressBar is shown at the top or bottom while the content stays where it is; the
 * library's layout instead moves the content with the finger and reveals an animated header or
 * footer.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the TwinklingRefreshLayout library's pull-to-refresh container: a FrameLayout
 * around one scrolling child. Pulling down when the child is at its top starts a refresh, pulling
 * up when it is at its bottom starts a load-more (if enabled); each calls the listener and shows a
 * spinner until finishRefreshing() or finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private ProgressBar mHeaderSpinner;
    private ProgressBar mFooterSpinner;
    private final int mPullDistance;
    private float mDownY;
    private boolean mPulled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        mHeaderSpinner = showSpinner(mHeaderSpinner, Gravity.TOP);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (mRefreshing || mLoadingMore || !mEnableLoadmore) {
            return;
        }
        mLoadingMore = true;
        mFooterSpinner = showSpinner(mFooterSpinner, Gravity.BOTTOM);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeaderSpinner != null) {
            mHeaderSpinner.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        if (mFooterSpinner != null) {
            mFooterSpinner.setVisibility(GONE);
        }
    }

    private ProgressBar showSpinner(ProgressBar spinner, int gravity) {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    gravity | Gravity.CENTER_HORIZONTAL));
        }
        spinner.setVisibility(VISIBLE);
        return spinner;
    }

    /** Watches the drag and still hands it to the child; one pull starts at most one action. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPulled || content == null) {
                    break;
                }
                if (dy > mPullDistance && !content.canScrollVertically(-1)) {
                    mPulled = true;
                    startRefresh();
                } else if (dy < -mPullDistance && !content.canScrollVertically(1)) {
                    mPulled = true;
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
