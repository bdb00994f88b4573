package com.taldavel.libsly.view.widget;

/**
 * AlphaTabsIndicator 选中的 tab 改变时回调
 */
public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
