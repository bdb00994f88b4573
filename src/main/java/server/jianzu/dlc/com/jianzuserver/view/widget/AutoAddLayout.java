/*
 * A vertical LinearLayout for stacking views one below another. addViewWithLine appends just the
 * given view, and cleanAllView removes every child. A one-pixel grey line view is inflated into
 * defaultLine at construction, and setSplitLine stores another line view.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import server.jianzu.dlc.com.jianzuserver.R;

public class AutoAddLayout extends LinearLayout {
    private Context mContext;
    private View line, defaultLine;

    public AutoAddLayout(Context context) {
        // Chaining to the two-argument constructor makes init run whether the layout is created in
        // code or from XML.
        this(context, null);
    }

    public AutoAddLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    private void init() {
        setOrientation(VERTICAL);
        // Inflated with a null parent, so the view is not attached and the root's XML layout
        // params are not applied.
        defaultLine = LayoutInflater.from(mContext).inflate(R.layout.layout_grey_line_1px, null);
    }

    public void setSplitLine(View line) {
        this.line = line;
    }

    public void addViewWithLine(View addView) {
        addView(addView);
    }

    public void cleanAllView() {
        removeAllViews();
    }
}
