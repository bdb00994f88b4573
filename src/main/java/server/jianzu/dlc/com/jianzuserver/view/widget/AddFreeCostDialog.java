/*
 * A dialog for adding a fee type: the user picks one of four categories from a DropPopView and
 * types a name. Save writes the name into the chosen MultipurposeBean's value and passes that bean
 * to the listener given to show. The constructor inflates the layout, injects the views and wires
 * the drop-down and button. The listener is set only when show runs, so Save does nothing before
 * that.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MultipurposeBean;

public class AddFreeCostDialog extends Dialog {


    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_select_title)
    TextView mTvSelectTitle;
    @InjectView(R.id.dp_select)
    DropPopView mDpSelect;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.free_item_ly)
    LinearLayout mFreeItemLy;
    @InjectView(R.id.btn_save)
    Button mBtnSave;
    private Context mContext;
    private OnSureListener mListener;
    /**
     * Holds the current category. It starts as a separate bean equal to the first list entry, so
     * saving without picking uses category 1. After a pick it becomes that list item itself.
     */
    private MultipurposeBean mBean;

    public AddFreeCostDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        // The content must be set before ButterKnife.inject, and injection must come before
        // initSelectFreeAdd, which uses mDpSelect and mBtnSave.
        setContentView(R.layout.dialog_add_cost_type);
        ButterKnife.inject(this);
        mBean = new MultipurposeBean("每月常规费用", 1);
        initSelectFreeAdd();
    }


    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
        // Width is 86% of the screen, truncated to an int; a 1080-pixel screen gives 928. The
        // layout is applied after super.show.
        int with = (int) (ScreenUtils.getScreenWidth(mContext) * 0.86);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(with, height);
        setCanceledOnTouchOutside(true);
    }

    private void initSelectFreeAdd() {
        List<MultipurposeBean> list = new ArrayList<>();
        list.add(new MultipurposeBean("每月常规费用", 1));
        list.add(new MultipurposeBean("读表类费用", 2));
        list.add(new MultipurposeBean("押金类费用", 3));
        list.add(new MultipurposeBean("一次性费用", 4));
        mDpSelect.initPopDatas(list)
                .setDropTitle("每月常规费用")
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object item) {
                        mBean = (MultipurposeBean) item;
                        mDpSelect.setDropTitle(mBean.name);
                    }
                }).build();

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, Save does nothing and shows no toast.
                if (mListener != null) {
                    String title = mDpSelect.getDropTitle();
                    if (!TextUtils.isEmpty(title)) {
                        if (!TextUtils.isEmpty(mEtName.getText().toString())) {
                            // The name is written into the bean object itself, so a picked list
                            // item keeps this value across later saves.
                            mBean.value = mEtName.getText().toString();
                            mListener.onSure(mBean);
                        } else {
                            Toast.makeText(mContext, "费用名称", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "费用类型", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


    }


    public interface OnSureListener {
        void onSure(MultipurposeBean str);
    }
}
