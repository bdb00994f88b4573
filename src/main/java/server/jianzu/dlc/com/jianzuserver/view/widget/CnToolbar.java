/*
 * Replaces the stock toolbar content with an inflated layout holding a centred title, a left icon
 * inside a clickable frame, and a right icon and right text. Every constructor chains into the
 * three-argument one. That constructor inflates and attaches the layout, zeroes the toolbar's
 * content insets so the layout can span the full width, and then applies the optional XML
 * attributes. After construction, callers drive everything through the setters. The image and
 * colour setters also make their view visible, while separate visibility and click-listener
 * setters act on the same child views.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class CnToolbar extends Toolbar {

    private LayoutInflater mInflater;
    private View mView;
    /**
     * Child views are looked up once in initView from the inflated layout and then shared by every
     * setter below.
     */
    private TextView mTextTitle;
    private TextView mTextRightTxt;
    private ImageView mImgLeft;
    private ImageView mImgRight;
    private FrameLayout mLeftFrame;

    public CnToolbar(Context context) {
        // Chains with null attributes, so the attribute block in the three-argument constructor is
        // skipped and the defaults from defaultSetting stay.
        this(context,null);
    }

    public CnToolbar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CnToolbar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // initView must run before the attribute block, which writes to mImgLeft and the other
        // child views it assigns.
        initView();
        // Zero insets remove the toolbar's default start and end padding, including the extra gaps
        // kept next to a navigation icon or action menu, so the inflated layout fills the bar edge
        // to edge.
        setContentInsetsRelative(0, 0);
        setContentInsetStartWithNavigation(0);
        setContentInsetEndWithActions(0);

        if (attrs != null) {
            // Indices are positional into R.styleable.CnToolbar, so reordering attributes in that
            // styleable would make these reads pick up the wrong values.
            final TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.CnToolbar, defStyleAttr, 0);
            // styleable indices: 0 right icon, 1 left icon, 2 title, 3 show left icon
            boolean left = a.getBoolean(3, true);
            if (left) {
                mImgLeft.setVisibility(View.VISIBLE);
            } else {
                mImgLeft.setVisibility(View.GONE);
            }
            Drawable right = a.getDrawable(0);
            if (right != null) {
                setRightImg(right);
            }
            // Runs after the visibility choice above, and setLeftImg calls
            // setLefImgVisiable(true), so supplying a left drawable shows the icon even when the
            // show-left attribute is false.
            Drawable left_img = a.getDrawable(1);
            if (left_img != null) {
                setLeftImg(left_img);
            }

            // A missing title attribute leaves the inflated layout's own title text in place.
            String title = a.getString(2);
            if (title != null) {
                setBarTitle(title);
            }
            // Returns the typed array to the framework pool; no reads may follow.
            a.recycle();
        }
    }

    private void initView() {
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            // Inflated without a parent, so the root's own layout params are not used; the params
            // built below decide how it sits in the toolbar.
            mView = mInflater.inflate(R.layout.toolbar, null);
            mTextTitle = (TextView) mView.findViewById(R.id.bar_title);
            mTextRightTxt = (TextView) mView.findViewById(R.id.bar_right_txt);
            mImgLeft = (ImageView) mView.findViewById(R.id.bar_left_icon);
            mImgRight = (ImageView) mView.findViewById(R.id.bar_right_icon);
            mLeftFrame = (FrameLayout) mView.findViewById(R.id.bar_left_frame);
            // Full width, height wrapping the content, centred horizontally within the toolbar.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(mView, lp);
        }
        // Forces the left icon and title visible; the constructor's attribute block can then hide
        // the icon again.
        defaultSetting();
    }

    private void defaultSetting() {
        setLefImgVisiable(true);
        setBarTxtVisiable(true);
    }

    public void setBarTitle(String title) {
        if (mTextTitle != null) {
            mTextTitle.setText(title);
        }
    }

    /**
     * Resolves the string resource and reuses the String overload.
     */
    public void setBarTitle(int titleID) {
        setBarTitle(getResources().getString(titleID));
    }

    /**
     * title text color
     */
    public void setBarColor(int color) {
        if (mTextTitle != null) {
            mTextTitle.setTextColor(color);
        }
    }

    /**
     * txt：right txt
     */
    public void setRightTxt(String txt) {
        mTextRightTxt.setText(txt);
    }

    /**
     * right txt color
     */
    public void setRightTxtColor(int color) {
        // Setting a colour also shows the right text, whereas setRightTxt changes only the text
        // and leaves visibility as it is.
        setRightTxtVisiable(true);
        mTextRightTxt.setTextColor(color);
    }

    /**
     * left img resID
     */
    public void setLeftImg(int res) {
        setLefImgVisiable(true);
        // Context.getDrawable resolves the drawable against the context's theme.
        mImgLeft.setImageDrawable(getContext().getDrawable(res));
    }

    /**
     * left img drawable
     */
    public void setLeftImg(Drawable res) {
        setLefImgVisiable(true);
        mImgLeft.setImageDrawable(res);
    }

    /**
     * right img res
     */
    public void setRightImg(int res) {
        setRightImgVisiable(true);
        mImgRight.setImageDrawable(getContext().getResources().getDrawable(res));
    }

    /**
     * right img drawable
     */
    public void setRightImg(Drawable res) {
        setRightImgVisiable(true);
        mImgRight.setImageDrawable(res);
    }

    /**
     * Title Visiable
     */
    public void setBarTxtVisiable(boolean visiable) {
        // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
        mTextTitle.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * Right-Title Visiable
     */
    public void setRightTxtVisiable(boolean visiable) {
        mTextRightTxt.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * left img Visiable
     */
    public void setLefImgVisiable(boolean visiable) {
        mImgLeft.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * right img Visiable
     */
    public void setRightImgVisiable(boolean visiable) {
        mImgRight.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }


    /**
     * left frame listener
     */
    public void setLeftFrameListener(OnClickListener lis) {
        // Attach here to make the whole left frame a touch target; setLeftImgListener attaches to
        // the icon alone.
        mLeftFrame.setOnClickListener(lis);
    }

    /**
     * left img listener
     */
    public void setLeftImgListener(OnClickListener lis) {
        mImgLeft.setOnClickListener(lis);
    }

    /**
     * right img listener
     */
    public void setRightImgListener(OnClickListener lis) {
        mImgRight.setOnClickListener(lis);
    }

    /**
     * right txt listener
     */
    public void setRightTxtListener(OnClickListener lis) {
        mTextRightTxt.setOnClickListener(lis);
    }

    /**
     * right img
     */
    public ImageView getRightImage() {
        // Exposes the live view, so callers can change it directly beyond what the setters offer.
        return mImgRight;
    }

}
