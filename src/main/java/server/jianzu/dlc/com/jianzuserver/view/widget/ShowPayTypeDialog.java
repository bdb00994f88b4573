/*
 * Shows a payment-collection dialog with an amount, a payment-code image loaded by URL, and a
 * title chosen from a numeric type. The constructor sets the layout, binds views with ButterKnife,
 * labels the single button and wires its click. setValue fills the content, and show(listener)
 * displays the dialog and stores the callback. A confirm click disables the button and calls
 * onSure; the next show call re-enables it.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PaymentInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class ShowPayTypeDialog extends Dialog {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.img_show)
    ImageView mImgShow;
    @InjectView(R.id.details_ly)
    LinearLayout mDetailsLy;
    @InjectView(R.id.tv_paytype)
    TextView mTvPaytype;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.btn_include_left)
    Button mBtnIncludeLeft;
    private Context mContext;
    private OnSureListener mListener;

    public ShowPayTypeDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_show_pay_type);
        // Must follow setContentView, because the views are looked up in the dialog's content;
        // moved earlier, the required lookups fail.
        ButterKnife.inject(this);
        mBtnIncludeLeft.setText(R.string.sure);
        setCanceledOnTouchOutside(true);
        initEvent();
    }

    /**
     * 显示对话框
     */
    public void show(OnSureListener listener) {
        // Re-enabling the button here undoes the disable from an earlier confirm, so a reused
        // dialog can be confirmed again.
        super.show();
        mListener = listener;
        mBtnIncludeLeft.setEnabled(true);
    }

    public void initEvent() {
        mBtnIncludeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the click has no effect and the button stays enabled. Disabling
                // before the callback keeps a second tap from calling onSure again.
                if (mListener != null) {
                    mBtnIncludeLeft.setEnabled(false);
                    mListener.onSure();
                }
            }
        });

    }

    public interface OnSureListener {
        void onSure();
    }

    /**
     * 设置金额、收款码图片和标题
     *
     * @param bankBean
     */
    public void setValue(PayTypeBean.DataBean.WxBean bankBean, int type, String moneys) {
        // All three overloads share this body and differ only in the bean type that supplies
        // addr_img. The amount is the format argument of the string resource. Type 2 and type 3
        // each pick a fixed title; any other value, such as 1, leaves the title as it was.
        mTvMoney.setText(mContext.getResources().getString(R.string.jiner, moneys));
        GlideUtil.loadImg(mContext, "http://img.example/" + bankBean.addr_img, mImgShow);
        if (type == 2) {
            mTvTitle.setText("微信收款");
        } else if (type == 3) {
            mTvTitle.setText("支付宝收款");
        }
    }

    public void setValue(PayTypeBean.DataBean.AliBean bankBean, int type, String moneys) {
        mTvMoney.setText(mContext.getResources().getString(R.string.jiner, moneys));
        GlideUtil.loadImg(mContext, "http://img.example/" + bankBean.addr_img, mImgShow);
        if (type == 2) {
            mTvTitle.setText("微信收款");
        } else if (type == 3) {
            mTvTitle.setText("支付宝收款");
        }
    }

    public void setValue(PaymentInfoBean bankBean, int type, String moneys) {
        mTvMoney.setText(mContext.getResources().getString(R.string.jiner, moneys));
        GlideUtil.loadImg(mContext, "http://img.example/" + bankBean.addr_img, mImgShow);
        if (type == 2) {
            mTvTitle.setText("微信收款");
        } else if (type == 3) {
            mTvTitle.setText("支付宝收款");
        }
    }

    /**
     * Resolves the string resource and hands it to the String overload, which returns this dialog
     * so calls can be chained.
     */
    public ShowPayTypeDialog setTexTitle(int id) {
        return setTexTitle(mContext.getResources().getString(id));
    }

    public ShowPayTypeDialog setTexValue(int id) {
        return setTexValue(mContext.getResources().getString(id));
    }

    public ShowPayTypeDialog setTexTitle(String title) {
        return this;
    }

    public ShowPayTypeDialog setTexValue(String value) {
        return this;
    }

}
