/*
 * A horizontal row whose AlphaTabView children act as tabs: after inflation each tab gets a click
 * listener that selects its index, and a bound ViewPager selects tabs as pages change, so clicks
 * and swipes meet in select. select checks the tab at the index, unchecks the others and calls the
 * listener only when the index differs from the last one.
 */
package com.taldavel.libsly.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航: 横排的 AlphaTabView 子 View, 点击一个就选中它, 并切换绑定的 ViewPager.
 */
public class AlphaTabsIndicator extends LinearLayout {

    private ViewPager mViewPager;
    private OnTabChangedListner mListner;
    /**
     * -1 means nothing selected yet, so the first select of any index calls the listener.
     */
    private int mCurrentItem = -1;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<AlphaTabView> tabs = getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            // Index counts only AlphaTabView children, e.g. with a plain divider view between two
            // tabs the second tab is still 1.
            final int position = i;
            tabs.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabCurrenItem(position);
                }
            });
        }
    }

    private List<AlphaTabView> getTabs() {
        List<AlphaTabView> tabs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AlphaTabView) {
                tabs.add((AlphaTabView) getChildAt(i));
            }
        }
        return tabs;
    }

    /**
     * 绑定 ViewPager: 页面切换时选中对应的 tab
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setOnTabChangedListner(OnTabChangedListner listner) {
        mListner = listner;
    }

    /**
     * 选中第 position 个 tab, 并切换 ViewPager 到同一页
     */
    public void setTabCurrenItem(int position) {
        if (mViewPager != null) {
            // Changing the page may already reach select through onPageSelected; the mCurrentItem
            // check keeps the listener to one call, and false skips the scroll animation.
            mViewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    private void select(int position) {
        List<AlphaTabView> tabs = getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == position);
        }
        if (position != mCurrentItem) {
            mCurrentItem = position;
            if (mListner != null) {
                mListner.onTabSelected(position);
            }
        }
    }
}
