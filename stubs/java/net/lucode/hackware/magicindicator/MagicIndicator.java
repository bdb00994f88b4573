package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Stand-in for the MagicIndicator library's MagicIndicator: a container that shows one
 * CommonNavigator (a row of titles over a selection marker) and passes the pager's position on
 * to it.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;
    private boolean mScrolling;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        mNavigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset);
        }
    }

    /** Marks the page at once, unless a swipe is moving the marker there already. */
    public void onPageSelected(int position) {
        if (!mScrolling) {
            onPageScrolled(position, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrolling = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
