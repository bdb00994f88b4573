/*
 * A dialog that lets the user pick one FrontMoneyBean from a list and hands the choice to
 * OnSureListener. setDatas fills the first radio button, and the second if there is a second
 * entry, with each entry's name and phone, and preselects the first entry. The RadioGroup listener
 * installed at construction keeps mSelectItem in step with the checked button. Tapping tv_sure
 * reports mSelectItem and dismisses the dialog. Touching outside does not close it.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.FrontMoneyBean;

public class DeductionHintDialog extends Dialog {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.rb_top)
    RadioButton mRbTop;
    @InjectView(R.id.rb_bottom)
    RadioButton mRbBottom;
    @InjectView(R.id.rg_contract)
    RadioGroup mRgContract;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.rb_center)
    RadioButton mRbCenter;
    private OnSureListener mListener;
    private Context mContext;
    private int doAction = 1;
    /**
     * Kept so the radio listener can map rb_top to index 0 and rb_center to index 1.
     */
    private List<FrontMoneyBean> mDatas;
    /**
     * Holds the first entry after setDatas. It becomes null when any button other than rb_top or
     * rb_center is checked, so onComfirm may receive null.
     */
    private FrontMoneyBean mSelectItem;

    public DeductionHintDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_deduction_hint);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);
        // Must run after injection, because it attaches to mRgContract.
        initEvent();

    }

    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }

    public DeductionHintDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public DeductionHintDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public DeductionHintDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public DeductionHintDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    public DeductionHintDialog setTopValue(int rid) {
        return setTopValue(mContext.getResources().getString(rid));
    }

    public DeductionHintDialog setTopValue(String value) {
        mRbTop.setText(value);
        return this;
    }

    public DeductionHintDialog setButtonValue(int rid) {
        return setButtonValue(mContext.getResources().getString(rid));
    }

    public DeductionHintDialog setButtonValue(String value) {
        mTvSure.setText(value);
        return this;
    }

    /**
     * Needs at least one entry, because get(0) on an empty list throws IndexOutOfBoundsException.
     * Only the first two entries can be shown or chosen.
     */
    public DeductionHintDialog setDatas(List<FrontMoneyBean> data){
        mDatas = data;
        // The first entry counts as selected even if no radio button is checked yet, because the
        // group listener only fires on a change.
        mSelectItem = mDatas.get(0);
        StringBuffer str = new StringBuffer("预订单：");
        // For an entry with user_name A and phone 123, the button shows the fixed prefix followed
        // by A(123).
        str.append(mDatas.get(0).user_name).append("(").append(mDatas.get(0).phone).append(")");
        mRbTop.setText(str.toString());
        // rb_center is shown only when there is a second entry, and hidden otherwise.
        if(mDatas.size() > 1){
            StringBuffer str1 = new StringBuffer("预订单：");
            str1.append(mDatas.get(1).user_name).append("(").append(mDatas.get(1).phone).append(")");
            mRbCenter.setText(str1.toString());
            mRbCenter.setVisibility(View.VISIBLE);
        } else {
            mRbCenter.setVisibility(View.GONE);
        }
        return this;
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        // Dismisses only when a listener is set; otherwise the tap is ignored.
        switch (view.getId()) {
            case R.id.tv_sure:
                if (mListener != null) {
                    mListener.onComfirm(mSelectItem);
                    dismiss();
                }
                break;
        }
    }

    private void initEvent() {
        mRgContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mDatas is read here, so setDatas must be called before the user can check a
                // button.
                if (checkedId == R.id.rb_top) {
                    mSelectItem = mDatas.get(0);
                } else if (checkedId == R.id.rb_center) {
                    mSelectItem = mDatas.get(1);
                } else {
                    // Checking rb_bottom, or clearing the group (checkedId -1), ends up here.
                    mSelectItem = null;
                }
            }
        });

    }

    public interface OnSureListener {
        void onComfirm(FrontMoneyBean bean);
    }
}
