/*
 * Shows a title in a clickable box that opens a SpinerPopWindow list of T items and reports the
 * picked item. The view inflates its own layout at construction; callers then chain initPopDatas
 * to create the popup, optional setters, and finally build, which throws if no popup exists and
 * wires the click and selection handlers. A click sizes the popup to this view's width and shows
 * it anchored to dropParents or to this view. A selection goes to the DropSelectListener if one is
 * set, otherwise may replace the title, and always closes the popup.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;

public class DropPopView<T> extends LinearLayout implements View.OnClickListener {

    private SpinerPopWindow<T> mPopWindow;
    private View rootDropView;
    private LinearLayout mLayout;
    private DropSelectListener mListener;
    private TextView title;
    private Context mContext;
    /**
     * When true and no listener is set, a picked item's toString becomes the title.
     */
    private boolean isSelectShowTitle = false;
    /**
     * Optional anchor for the popup; null means the popup is anchored to this view.
     */
    private View dropParents;

    public DropPopView(Context context) {
        this(context, null);
    }

    public DropPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // The inflated root fills this view and receives the clicks, so setEnble on it controls
        // whether the popup can open.
        rootDropView = LayoutInflater.from(mContext).inflate(R.layout.custom_drop_pop_view, null);
        rootDropView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(rootDropView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLayout = (LinearLayout) rootDropView.findViewById(R.id.ly_drop_view);
        title = (TextView) rootDropView.findViewById(R.id.tv_drop_title);
    }

    public DropPopView setDropTitle(String strTitle) {
        title.setText(strTitle);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels.
     */
    public DropPopView setDropTitleSize(int size) {
        title.setTextSize(size);
        return this;
    }

    public String getDropTitle() {
        return title.getText().toString();
    }

    public void updateList() {
        if (mPopWindow != null) {
            mPopWindow.updateList();
        }

    }

    public void setLayoutBackground(int resourceId) {
        mLayout.setBackground(mContext.getResources().getDrawable(resourceId));
    }

    /**
     * Each call replaces the popup, so build must run after the last initPopDatas for the new
     * popup to have a selection callback.
     */
    public DropPopView<T> initPopDatas(List<T> mLists) {
        mPopWindow = new SpinerPopWindow<T>(mContext, mLists);
        return this;
    }

    public DropPopView<T> initPopDatas(List<T> mLists, boolean showLine) {
        mPopWindow = new SpinerPopWindow<T>(mContext, mLists, showLine);
        return this;
    }

    public DropPopView setSelectShowTitle(boolean isSelectShowTitle) {
        this.isSelectShowTitle = isSelectShowTitle;
        return this;
    }

    public DropPopView setDropParents(View parents) {
        this.dropParents = parents;
        return this;
    }

    public DropPopView setDropSelect(DropSelectListener<T> selectListener) {
        mListener = selectListener;
        return this;
    }

    /**
     * Clicks are only handled once build has run, since the click listener is attached here.
     */
    public void build() {
        if (mPopWindow == null) {
            throw new UnsupportedOperationException("you must initPopDatas with DropPopView");
        }
        rootDropView.setOnClickListener(this);
        if (mPopWindow != null) {
            mPopWindow.setSelectedCallback(new SpinerPopWindow.SelectedCallback<T>() {
                @Override
                public void onSelect(T value) {
                    if (mListener != null) {
                        mListener.onSelect(value);
                    } else if (isSelectShowTitle) {
                        Log.i("DropPopView", "select:" + value);
                        setDropTitle(value.toString());
                    }
                    mPopWindow.dismiss();
                }
            });
        }
    }

    private void drop() {
        // Width is taken at click time, so the popup follows this view's laid-out width even after
        // it changes size.
        mPopWindow.setWidth(getWidth());
        Log.i("DropPopView", "width:" + getWidth());
        if (dropParents == null) {
            mPopWindow.showSpPop(DropPopView.this);
        } else {
            mPopWindow.showSpPop(dropParents);
        }
    }

    @Override
    public void onClick(View v) {
        drop();
    }

    public void setEnble(boolean enble) {
        rootDropView.setEnabled(enble);
    }

    public interface DropSelectListener<T> {
        void onSelect(T value);
    }


}
