/*
 * Bottom-anchored wheel picker for one item out of a list of T. The wheel's adapter is created
 * once over an initially empty list, and position tracks the selected index as the wheel moves.
 * Confirming hands the element at that index in mDatas to the registered DialogOnListener before
 * dismissing. refreshData swaps the adapter's contents and redraws the wheel.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.adapter.ArrayWheelAdapter;
import com.example.liangmutian.mypicker.newpicker.lib.WheelView;
import com.example.liangmutian.mypicker.newpicker.listener.OnItemSelectedListener;

import java.text.ParseException;
import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 底部单项滚轮选择器
 */
public class SingleItemPickerDialog<T> extends Dialog {

    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.picker_layout)
    WheelView mPickerLayout;


    private DialogOnListener mListener;
    private ArrayList<T> mDatas;
    /**
     * Index of the wheel's current item. It starts at 0, is updated by the item-selected listener,
     * and is read only when confirm is tapped.
     */
    private int position;
    private ArrayWheelAdapter mAdapter;

    public SingleItemPickerDialog(Context context) {
        super(context, R.style.MyDialog);
        position = 0;
        mDatas = new ArrayList<>();
        setContentView(R.layout.dialog_single_item_picker);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mAdapter = new ArrayWheelAdapter(mDatas);
        mPickerLayout.setAdapter(mAdapter);
        mPickerLayout.setCyclic(false);
        mPickerLayout.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position = index;
            }
        });
    }

    public void refreshData(ArrayList<T> mDatas) {
        // mAdapter is assigned during construction, so for a built dialog this branch always runs.
        // The wheel is refreshed after the adapter so it redraws from the new list.
        if (mAdapter != null) {
            mAdapter.setNewDatas(mDatas);
            mPickerLayout.refreshData();
        }
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() on each call: gravity BOTTOM with MATCH_PARENT width and
        // WRAP_CONTENT height gives a full-width sheet at the bottom, and zero decor padding lets
        // the content reach the screen edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void setDialogOnListener(DialogOnListener listener) {
        this.mListener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Without a listener, confirm neither reports nor dismisses; cancel always
                // dismisses. A ParseException from the callback is printed, and the dialog still
                // closes.
                if (mListener != null) {
                    try {
                        mListener.onTimeSelect(mDatas.get(position));
                    } catch (ParseException pE) {
                        pE.printStackTrace();
                    }
                    dismiss();
                }
                break;
        }
    }

    public interface DialogOnListener<T> {
        void onTimeSelect(T selectedItem) throws ParseException;
    }
}
