/*
 * Shows a bottom-anchored, full-width dialog listing rows held by a ChooseBillMonthAdapter, which
 * tracks the selected rows and whether only a single selection is allowed. Tapping save reads
 * getSelectDatas and getSelectDatasName from the adapter, hands both to the DialogOnListener and
 * dismisses. When no listener is set, the tap does nothing. The type parameter T is used only to
 * type the list passed to setNewDatas.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseBillMonthAdapter;

public class ChooseBillMonthDialog<T> extends Dialog {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    private ChooseBillMonthAdapter mAdapter;
    private DialogOnListener mListener;
    private Context mContext;


    public ChooseBillMonthDialog(Context context) {
        super(context, R.style.MyDialog);

        this.mContext = context;
        setContentView(R.layout.dialog_choose_bill_month);
        ButterKnife.inject(this);
        // Tapping outside closes the dialog without calling onSave, so any selection made is not
        // reported.
        setCanceledOnTouchOutside(true);
        initRecycle();
        initEvent();
    }

    private void initRecycle() {
        mAdapter = new ChooseBillMonthAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);
    }

    private void initEvent() {
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSave(mAdapter.getSelectDatas(), mAdapter.getSelectDatasName());
                    ChooseBillMonthDialog.this.dismiss();
                }
            }
        });
    }


    @Override
    public void show() {
        // Layout attributes are set after super.show() so they apply to the live window: bottom
        // gravity, full width, wrap height and no decor padding.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    public void setNewDatas(List<T> datas) {
        // A null list is ignored, which leaves the current rows in place rather than clearing
        // them.
        if (datas != null) {
            mAdapter.setNewDatas(datas);
        }
    }

    public void setSingle(boolean flage) {
        mAdapter.setSingle(flage);
    }

    /**
     * 设置回掉
     *
     * @param dialogOnListener
     */
    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.mListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onSave(List<Integer> selectDatas, String selectDatasName);
    }


}
