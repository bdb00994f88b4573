/*
 * Shows a drop-down panel of text labels, grouped into three flow layouts by each ChooseBean's
 * status, plus a settings entry. setNewDatas clears the kept list and all three layouts, then
 * calls appenDatas. appenDatas copies the beans into dataList and adds one clickable label per
 * bean to the layout its status picks. A label tap reports its index through
 * SelectedCallback.onSelect, and the settings text reports onSetting; both are dropped when no
 * callback is set. showSpPop opens the panel under an anchor at the anchor's width, or closes it
 * if it is already showing.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.taldavel.libsly.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;

public class HomeStatePopWindow<T> extends PopupWindow {
    private Context mContext;
    private LayoutInflater inflater;
    private FlowLayout mBuildFl;
    private FlowLayout mStateFl;
    private FlowLayout mGroupFl;
    private TextView mTvSetting;
    private SelectedCallback mSelectedCallback;
    private List<T> list = new ArrayList<>();
    List<ChooseBean> dataList = new ArrayList<>();


    /**
     * The positions given to onSelect are the label indexes assigned in appenDatas.
     */
    public interface SelectedCallback {
        void onSelect(int position);

        void onSetting();
    }

    public HomeStatePopWindow(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        View view = inflater.inflate(R.layout.spiner_home_state, null);
        setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Initial size; showSpPop sets the width to the anchor's and the height to wrap content
        // before each show.
        this.setHeight(DensityUtils.dp2px(180));
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        mBuildFl = (FlowLayout) view.findViewById(R.id.flow_build);
        mStateFl = (FlowLayout) view.findViewById(R.id.flow_state);
        mGroupFl = (FlowLayout) view.findViewById(R.id.flow_groups);
        mTvSetting = (TextView) view.findViewById(R.id.tv_setting);
        mTvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedCallback != null) {
                    mSelectedCallback.onSetting();
                }
            }
        });
    }

    /**
     * Clearing first keeps labels from an earlier call from staying on screen next to the new
     * ones.
     */
    public void setNewDatas(List<ChooseBean> data) {
        dataList.clear();
        mBuildFl.removeAllViews();
        mStateFl.removeAllViews();
        mGroupFl.removeAllViews();
        appenDatas(data);
    }

    /**
     * Every bean is added to dataList, even when its status matches no case below.
     */
    public void appenDatas(List<ChooseBean> data) {
        dataList.addAll(data);

        for (int i = 0; i < data.size(); i++) {
            // Status -1 and 1 go to the build row, -100 to the state row and -200 to the groups
            // row; any other status gets no label.
            switch (data.get(i).status) {
                case -1:
                case 1:
                    // The label index is i within this call's data, so after setNewDatas it equals
                    // the bean's index in dataList. For example, beans [A(1), B(-100), C(-200)]
                    // give labels with positions 0, 1 and 2 in three different rows.
                    mBuildFl.addView(buildLabel(data.get(i).name, i));
                    break;
                case -100:
                    mStateFl.addView(buildLabel(data.get(i).name, i));
                    break;
                case -200:
                    mGroupFl.addView(buildLabel(data.get(i).name, i));
                    break;
            }
        }

    }

    /**
     * Each label is 14sp text with 12dp of left padding only, and its click handler captures the
     * position fixed when the label is created.
     */
    private TextView buildLabel(String text, final int position) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        textView.setPadding((int) dpToPx(12), (int) dpToPx(0), (int) dpToPx(0), (int) dpToPx(0));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedCallback != null) {
                    mSelectedCallback.onSelect(position);
                }
            }
        });
        return textView;
    }

    /**
     * Converts dp to px with the context's display density; for example, 12 dp at density 2.0
     * gives 24.0 px, which the caller truncates to int.
     */
    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().
                getDisplayMetrics());
    }


    /**
     * A call while showing dismisses the panel instead of showing it again.
     */
    public void showSpPop(View parent) {
        if (!isShowing()) {
            this.setWidth(parent.getWidth());
            this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }


    private class ViewHolder {
        private TextView tvName;
    }


    public void setSelectedCallback(SelectedCallback selectedCallback) {
        mSelectedCallback = selectedCallback;
    }

    /**
     * Replaces the contents of list with the given elements.
     */
    public void setListDatas(List<T> strDatas) {
        list.clear();
        list.addAll(strDatas);
    }
}
