/*
 * A collapsible section that inflates a header layout, adds it as its own child, and shows or
 * hides an embedded AutoAddLayout when the header row is tapped. Each tap flips the AutoAddLayout
 * between VISIBLE and GONE and then swaps the arrow icon to match. The public setters fill the
 * header texts and the right title's state. The autoAdd/autoClean methods pass child views
 * straight through to the AutoAddLayout, so the header and the collapsible list share one inflated
 * hierarchy.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Vertical or horizontal orientation comes from the LinearLayout attributes; the class itself only
 * adds the single inflated header view.
 */
public class StretchLayout extends LinearLayout {
    private View topView;
    private LinearLayout tvHead;
    private ImageView imgStretch;
    private TextView tvStretchTitle, tvRightTitle;
    /**
     * Holds the collapsible content; its visibility is the only expanded/collapsed state the class
     * keeps.
     */
    private AutoAddLayout autoAddLayout;
    private TextView tvValue;

    public StretchLayout(Context context) {
        this(context, null);
    }

    public StretchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated with a null root, so the layout_ attributes on the header's root element are
        // not applied when it is added here.
        topView = LayoutInflater.from(getContext()).inflate(R.layout.layout_stretch_head, null);
        addView(topView);
        imgStretch = (ImageView) topView.findViewById(R.id.img_stretch);
        tvStretchTitle = (TextView) topView.findViewById(R.id.tv_stretch_title);
        tvRightTitle = (TextView) topView.findViewById(R.id.tv_right_title);
        tvValue = (TextView) topView.findViewById(R.id.tv_value);
        autoAddLayout = (AutoAddLayout) topView.findViewById(R.id.ly_auto_add);
        tvHead = (LinearLayout) topView.findViewById(R.id.tv_head);
        // Only the header row toggles the section; taps on the AutoAddLayout below it do not.
        tvHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strechLayout();
            }
        });
    }


    /**
     * Reads the current visibility, so it must run after the visibility has changed: down arrow
     * when expanded, right arrow when collapsed.
     */
    private void changeStrechImg() {
        if (isAutoLyVisiable()) {
            imgStretch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrowdown));
        } else {
            imgStretch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrowright));
        }
    }


    /**
     * Flips visibility first and updates the arrow second; reversing these would leave the icon
     * showing the previous state.
     */
    private void strechLayout() {
        Log.i("StretchLayout", "strechLayout");
        setAutoLyVisiable(!isAutoLyVisiable());
        changeStrechImg();
    }


    public void setStretchTitle(String title) {
        tvStretchTitle.setText(title);
    }

    public void setStretchTitle(int strResId) {
        setStretchTitle(getResources().getString(strResId));
    }


    /**
     * Sets the text on the right-hand header label, which has its own click listener set through
     * setRightTxtListener.
     */
    public void setStrethRightTitle(String title) {
        tvRightTitle.setText(title);

    }

    /**
     * Resolves a string resource id and delegates to the String overload.
     */
    public void setStrethRightTitle(int title) {
        setStrethRightTitle(getResources().getString(title));

    }


    public void setRightTitleEnble(boolean flage) {
        tvRightTitle.setEnabled(flage);
    }


    /**
     * Adding through addViewWithLine lets AutoAddLayout place its separator alongside each entry.
     */
    public void autoAddView(View view) {
        autoAddLayout.addViewWithLine(view);
    }

    public void autoCleanAllView() {
        autoAddLayout.cleanAllView();
    }


    public void autoCleanView(View view) {
        autoAddLayout.removeView(view);
    }

    public void setTvValue(String value) {
        tvValue.setText(value);
    }


    private boolean isAutoLyVisiable() {
        return autoAddLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Changes visibility only and leaves the arrow as it was, unlike a header tap.
     */
    public void setAutoLyVisiable(boolean visiable) {
        autoAddLayout.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }


    /**
     * Arguments arrive as top, left, right, bottom and are reordered for setPadding, which takes
     * left, top, right, bottom.
     */
    public void setAutoLyPadding(int top, int left, int right, int bottom) {
        autoAddLayout.setPadding(left, top, right, bottom);
    }


    public void setRightTxtListener(OnClickListener mListener) {
        tvRightTitle.setOnClickListener(mListener);

    }

    public void setRightTitleVisibility(boolean flage){
        if(flage){
            tvRightTitle.setVisibility(VISIBLE);
        }else{
            // INVISIBLE keeps the label's space in the header, so the header layout does not shift
            // when it is hidden.
            tvRightTitle.setVisibility(INVISIBLE);
        }
    }

    public void setImgStretch(boolean flage){
        if(flage){
            imgStretch.setVisibility(VISIBLE);
        }else{
            // GONE removes the arrow's space entirely, unlike the right title, which is only made
            // invisible.
            imgStretch.setVisibility(GONE);
        }
    }
}
