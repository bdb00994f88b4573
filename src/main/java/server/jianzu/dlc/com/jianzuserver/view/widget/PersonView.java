/*
 * Builds a one-row item from the view_person layout: a left icon and label, a right label and
 * icon, and a divider line, all set from the PersonView XML attributes. The two constructors that
 * take an AttributeSet run initView, which inflates the layout into this view, caches the children
 * and passes the styled attributes to setUpView before recycling them. After that, callers change
 * the labels through the text setters and getters, and turn clickability of the inner row on or
 * off with setEnable.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class PersonView extends LinearLayout {
    private ImageView mImgLeft;
    private ImageView mImgRight;
    private TextView mTvLeft;
    private TextView mTvRight;
    private LinearLayout mPvLayout;
    private View mLineView;

    public PersonView(Context context) {
        super(context);
    }

    public PersonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PersonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The TypedArray is obtained before inflation and recycled only after setUpView has read every
     * index, so setUpView must not keep a reference to it.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonView);

        View view = LayoutInflater.from(context).inflate(R.layout.view_person, this, true);
        mPvLayout = (LinearLayout) view.findViewById(R.id.pv_ly);
        mTvLeft = (TextView) view.findViewById(R.id.left_txt);
        mTvRight = (TextView) view.findViewById(R.id.right_txt);
        mImgLeft = (ImageView) view.findViewById(R.id.left_img);
        mImgRight = (ImageView) view.findViewById(R.id.right_img);
        mLineView = view.findViewById(R.id.view_bg);

        setUpView(context, typedArray);
        typedArray.recycle();

    }

    /**
     * Indices are positions in the PersonView styleable: 1 and 4 give the labels, 0 and 3 the
     * icons, 5 the label color, 2 the line color and 7 icon visibility. Color resources serve as
     * defaults when an attribute is absent.
     */
    private void setUpView(Context context, TypedArray typedArray) {
        @ColorInt int lineColor = ContextCompat.getColor(context, R.color.color_line);
        @ColorInt int leftTxtColor = ContextCompat.getColor(context, R.color.color_tv_333);
        @ColorInt int rightTxtColor = ContextCompat.getColor(context, R.color.color_tv_666);

        String leftStr = typedArray.getString(1);
        mTvLeft.setText(leftStr);
        String rightStr = typedArray.getString(4);
        mTvRight.setText(rightStr);

        // A resource id of 0 means no left icon was given, so the icon is hidden here.
        int leftResId = typedArray.getResourceId(0, 0);
        if (leftResId != 0) {
            mImgLeft.setImageResource(leftResId);
        } else {
            mImgLeft.setVisibility(GONE);
        }

        int rightResId = typedArray.getResourceId(3, 0);
        if (rightResId != 0) {
            mImgRight.setImageResource(rightResId);
        }

        // Without attribute 7, the left icon shows only when an icon resource was set; this
        // decision overrides the visibility chosen above.
        boolean isShowLeftImage = typedArray.getBoolean(7, leftResId != 0);
        mImgLeft.setVisibility(isShowLeftImage ? VISIBLE : GONE);

        // Without attribute 7, the right icon stays visible even when no image was set.
        boolean isShowRightImage = typedArray.getBoolean(7, true);
        mImgRight.setVisibility(isShowRightImage ? VISIBLE : GONE);

        leftTxtColor = typedArray.getColor(5, leftTxtColor);
        mTvLeft.setTextColor(leftTxtColor);
        rightTxtColor = typedArray.getColor(5, rightTxtColor);
        mTvRight.setTextColor(rightTxtColor);

        // A line color that resolves to 0 keeps the color_line default.
        if (typedArray.getColor(2, lineColor) != 0) {
            lineColor = typedArray.getColor(2, lineColor);
        }
        mLineView.setBackgroundColor(lineColor);
    }

    /**
     * 设置左边文字---res文件中
     */
    public void setLeftText(int rid) {
        final String value = getResources().getString(rid);
        setLeftText(value);
    }

    /**
     * 设置左边文字
     */
    public void setLeftText(String value) {
        mTvLeft.setText(value);
    }

    /**
     * Reads back from the TextView, so it reflects setLeftText calls as well as the XML value.
     */
    public String getLeftText() {
        return mTvLeft.getText().toString();
    }

    /**
     * 设置右边文字---res文件中
     */
    public void setRightText(int rid) {
        final String value = getResources().getString(rid);
        setRightText(value);
    }

    /**
     * 设置右边文字
     */
    public void setRightText(String value) {
        mTvRight.setText(value);
    }

    public String getRightText() {
        return mTvRight.getText().toString();
    }

    /**
     * 设置整个item是否可以点击
     */
    public void setEnable(boolean enable) {
        // Only the inner pv_ly row is enabled or disabled, not this PersonView itself.
        mPvLayout.setEnabled(enable);
    }
}
