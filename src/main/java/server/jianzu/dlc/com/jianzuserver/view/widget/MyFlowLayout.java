/*
 * Rebuilds its children from a list on each showTag call and keeps the texts of selected tags in
 * mSelected. Each tag gets a state-based background and text colour, so the selected flag alone
 * switches its look. A click toggles that flag, updates mSelected, and passes the clicked text and
 * a copy of the selection to the listener.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局：showTag 把每项的 toString 排成一个个标签，满一行换行。
 * 点一个标签切换它的选中状态，回调它的文字和全部选中标签的文字。
 */
public class MyFlowLayout extends FlowLayout {

    /**
     * Selected tag texts in the order they were selected. Entries are matched by text, so two tags
     * with the same text share entries, and deselecting one removes a single occurrence.
     */
    private final List<String> mSelected = new ArrayList<>();

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void showTag(List<T> list, final ItemClickListener listener) {
        removeAllViews();
        // Cleared together with the views, because selections from the old tags would otherwise be
        // reported along with the new ones.
        mSelected.clear();
        // A null list leaves the layout empty with no selection.
        if (list == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // 4dp, truncated to whole pixels.
        int gap = (int) (4 * density);
        for (T item : list) {
            final TextView tag = new TextView(getContext());
            tag.setText(String.valueOf(item));
            // The inset draws each background 4dp inside the tag's bounds, which leaves a visible
            // gap between neighbouring tags.
            tag.setBackground(new InsetDrawable(tagBackground(density), gap));
            // Padding counts from the view edge, so inside the drawn box the text gets about 12dp
            // sideways and 8dp up and down.
            tag.setPadding(gap * 4, gap * 3, gap * 4, gap * 3);
            // The first matching state wins, so the selected entry has to come before the empty
            // catch-all.
            tag.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.WHITE, Color.parseColor("#333333")}));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read once. The toggle below decides whether it is added to or
                    // removed from mSelected.
                    String text = tag.getText().toString();
                    tag.setSelected(!tag.isSelected());
                    if (tag.isSelected()) {
                        mSelected.add(text);
                    } else {
                        mSelected.remove(text);
                    }
                    if (listener != null) {
                        // The listener gets a copy, so changing the list it receives does not
                        // touch the layout's own selection.
                        listener.onClick(text, new ArrayList<>(mSelected));
                    }
                }
            });
            addView(tag);
        }
    }

    private static StateListDrawable tagBackground(float density) {
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(4 * density);
        normal.setColor(Color.WHITE);
        normal.setStroke((int) density, Color.parseColor("#8c8c8c"));
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(4 * density);
        selected.setColor(Color.parseColor("#2f80ed"));
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        // An empty state set matches every state, so it is added last as the fallback after the
        // selected drawable.
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public interface ItemClickListener {
        void onClick(String currentSelectedkeywords, List<String> allSelectedKeywords);
    }
}
