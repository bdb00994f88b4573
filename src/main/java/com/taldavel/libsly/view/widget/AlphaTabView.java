/*
 * A TextView acting as one tab, with its icon above the text; setChecked swaps icon and text
 * colour between the normal and selected values read from XML attributes, and the view starts
 * unchecked.
 */
package com.taldavel.libsly.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.taldavel.libsly.R;

/**
 * 底部导航的一个 tab: 上图标下文字, 选中时换成选中的图标和文字颜色.
 */
public class AlphaTabView extends TextView {

    private Drawable mIconNormal;
    private Drawable mIconSelected;
    private int mTextColorNormal;
    private int mTextColorSelected;

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AlphaTabView);
        // The normal icon also stands in when no selected icon is given.
        mIconNormal = ta.getDrawable(R.styleable.AlphaTabView_tabIconNormal);
        mIconSelected = ta.getDrawable(R.styleable.AlphaTabView_tabIconSelected);
        CharSequence text = ta.getText(R.styleable.AlphaTabView_tabText);
        if (text != null) {
            setText(text);
        }
        // 0 means the attribute is absent, so the default text size is kept; the size is already
        // in pixels, hence the pixel unit below.
        int textSize = ta.getDimensionPixelSize(R.styleable.AlphaTabView_tabTextSize, 0);
        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        setCompoundDrawablePadding(ta.getDimensionPixelSize(R.styleable.AlphaTabView_textPadding, 0));
        // Gray and blue are used when the colour attributes are missing.
        mTextColorNormal = ta.getColor(R.styleable.AlphaTabView_textColorNormal, Color.GRAY);
        mTextColorSelected = ta.getColor(R.styleable.AlphaTabView_textColorSelected, Color.BLUE);
        ta.recycle();
        setGravity(Gravity.CENTER);
        // Applies the normal icon and colour at once; without it the icon would not show until the
        // first setChecked.
        setChecked(false);
    }

    /**
     * 切换选中/未选中的图标和文字颜色
     */
    public void setChecked(boolean checked) {
        setTextColor(checked ? mTextColorSelected : mTextColorNormal);
        Drawable icon = checked && mIconSelected != null ? mIconSelected : mIconNormal;
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        setSelected(checked);
    }
}
