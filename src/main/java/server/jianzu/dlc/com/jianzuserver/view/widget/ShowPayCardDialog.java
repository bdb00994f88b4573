/*
 * Shows a payment confirmation dialog for either bank card or cash collection, with the amount
 * and, for cards, a two-column list of bank accounts to pick from. setValue fills the card variant
 * and setCashValue the cash variant, and both clear the previous selection first. Picking a card
 * fills the details panel and stores the chosen BankBean, which confirm passes to OnSureListener
 * after dismissing; for cash the listener gets null. The listener is supplied through show.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BankListAdapter;

public class ShowPayCardDialog extends Dialog {

    private Context mContext;
    private OnSureListener mListener;
    private BankListAdapter mAdapter;

    public ShowPayCardDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_show_pay_card);
        ButterKnife.inject(this);
        mTvCancle.setText(R.string.cancel);
        mTvSure.setText(R.string.sure);
        mAdapter = new BankListAdapter();
        mRvCard.addItemDecoration(SpacesItemDecoration.newInstance(12, 12, 2));
        setCanceledOnTouchOutside(false);
        initEvent();
    }

    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
        // Confirm disables itself when tapped; re-enabling it here lets a reused dialog be
        // confirmed again.
        mTvSure.setEnabled(true);

    }


    private String bankId = "";

    public void initEvent() {
        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog only when a listener is present, and it never calls the
                // listener.
                if (mListener != null) {
                    dismiss();

                }
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The button is disabled before dismissing, so a second tap before the dialog
                    // closes finds it disabled. onSure then runs with the card last picked, or
                    // null if none was picked.
                    mTvSure.setEnabled(false);
                    dismiss();
                    mListener.onSure(mBankBean);

                }
            }
        });
    }

    private PayTypeBean.DataBean.BankBean mBankBean;

    public void setValue(List<PayTypeBean.DataBean.BankBean> bank, int type, String money) {
        mDetailsLy.setVisibility(View.GONE);
        mRvCard.setVisibility(View.VISIBLE);
        // Clearing the selection first means that confirming without picking a card sends null.
        mBankBean = null;
        bankId = "";
        mTvMoney.setText(mContext.getResources().getString(R.string.jiner, money));
        mTvTitle.setText("银行卡收款");
        // The layout manager and adapter are set again on every call and the select listener is
        // replaced, so each call rebinds the list to the new bank data.
        mRvCard.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvCard.setAdapter(mAdapter);
        mAdapter.setNewData(bank);
        mAdapter.setOnSelectListener(new BankListAdapter.OnSelectListener() {
            @Override
            public void onSelect(PayTypeBean.DataBean.BankBean bean) {
                // The details panel stays hidden until a card is picked, and each pick overwrites
                // the name, the account and the addr_img text shown in it.
                mDetailsLy.setVisibility(View.VISIBLE);
                mTvName.setText(bean.username);
                mTvCard.setText(bean.account);
                mTvBank.setText(bean.addr_img);
                mBankBean = bean;
                bankId = bean.id;
            }
        });
    }

    /**
     * Hides both the card list and the details and clears the selection, so confirm then reports
     * null.
     */
    public void setCashValue(String moneys) {
        mBankBean = null;
        bankId = "";
        mRvCard.setVisibility(View.GONE);
        mDetailsLy.setVisibility(View.GONE);
        mTvTitle.setText("现金收款");
        mTvMoney.setText(mContext.getResources().getString(R.string.jiner, moneys));
    }

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.rv_card)
    RecyclerView mRvCard;
    @InjectView(R.id.text1)
    TextView mText1;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.text2)
    TextView mText2;
    @InjectView(R.id.tv_card)
    TextView mTvCard;
    @InjectView(R.id.tv_copy)
    TextView mTvCopy;
    @InjectView(R.id.text3)
    TextView mText3;
    @InjectView(R.id.tv_bank)
    TextView mTvBank;
    @InjectView(R.id.card_ly)
    RelativeLayout mCardLy;
    @InjectView(R.id.details_ly)
    LinearLayout mDetailsLy;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Resolves the resource id and passes the string on to the String overload.
     */
    public ShowPayCardDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public ShowPayCardDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }


    public ShowPayCardDialog setTexTitle(String value) {
        return this;
    }


    public ShowPayCardDialog setTexValue(String value) {
        return this;
    }


    public interface OnSureListener {
        void onSure(PayTypeBean.DataBean.BankBean bankBean);
    }

}
