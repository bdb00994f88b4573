/*
 * Shows a bottom sheet listing payment options in a RecyclerView, lets the user mark one, and
 * hands the marked PaymentInfoBean to a DialogOnListener on confirm. The constructor binds the
 * views first and then sets up the adapter and the confirm handler, since both read the bound
 * fields and initEvent uses mAdapter. The adapter holds the selection: item taps set it, and the
 * confirm tap reads it back.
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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PaymentInfoBean;
import server.jianzu.dlc.com.jianzuserver.view.adapter.PaymentModeAdapter;

public class PaymentModeDialog extends Dialog {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    private DialogOnListener mListener;
    private Context mContext;
    private PaymentModeAdapter mAdapter;

    /**
     * 使用默认dialog核心
     *
     * @param context
     */
    public PaymentModeDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        setContentView(R.layout.dialog_payment_mode);
        ButterKnife.inject(this);
        initRecycle();
        initEvent();
    }

    private void initRecycle() {
        mAdapter = new PaymentModeAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                // Only records the position in the adapter; nothing is reported until the confirm
                // view is tapped.
                mAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * 此方法是为了让dialog 可以在底部显示
     */
    @Override
    public void show() {
        // After super.show(), only gravity, width and decor padding are changed; the window height
        // keeps whatever value its attributes already hold.
        super.show();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(layoutParams);
    }

    public void initEvent() {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored. With one, a missing selection shows a
                // toast and keeps the dialog open, and otherwise the listener receives the item
                // before the dialog is dismissed.
                if (mListener != null) {
                    PaymentInfoBean selectItem = mAdapter.getSelectItem();
                    if (selectItem == null) {
                        Toast.makeText(mContext, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    } else {
                        mListener.onPaymentMode(selectItem);
                        dismiss();
                    }

                }
            }
        });
    }

    /**
     * Passes the list to the adapter, which also owns the selection read on confirm.
     */
    public void setNewDatas(List<PaymentInfoBean> data) {
        mAdapter.setNewDatas(data);
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {

        mListener = dialogOnListener;

    }

    public interface DialogOnListener {
        void onPaymentMode(PaymentInfoBean paymentInfo);
    }
}
