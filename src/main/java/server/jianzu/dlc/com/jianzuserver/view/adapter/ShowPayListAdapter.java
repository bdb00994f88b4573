/*
 * Binds lease fee items into a list where each row shows either an editable amount field or a
 * fixed "¥" amount, and keeps a running total that is reported through OnMoneyChangeListener.
 * convert decides per row whether the amount is editable. Typed edits are written back into the
 * item's moneys field and then computeAllMoneys is called, which sums the items and passes the
 * result through ComputeUtils.float2Point to the listener. The isNotFrist flag is shared by both
 * paths: it greys out cost_type 1 rows and drops them from the total when firstmonth is nonzero.
 * setNotFrist redraws the list after changing it.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class ShowPayListAdapter extends BaseAppAdapter<Lease1.DataDBean> {
    private OnMoneyChangeListener mListener;


    private boolean isNotFrist = false;

    public ShowPayListAdapter() {
        super(R.layout.item_show_pay_list, new ArrayList<Lease1.DataDBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Lease1.DataDBean data) {

        baseViewHolder.setText(R.id.item_name, data.cost_name);

        LinearLayout etLy = baseViewHolder.getView(R.id.et_ly);//输入框的控件
        TextView tvName = baseViewHolder.getView(R.id.item_name);
        TextView tvMoney = baseViewHolder.getView(R.id.item_money);
        TextView tvMemo = baseViewHolder.getView(R.id.item_memo);
        TextView etMoney = baseViewHolder.getView(R.id.item_input);
        // The watcher from the previous bind is kept as a tag on the recycled view. Removing it
        // before setText stops the old watcher from firing and writing this item's amount into
        // another row's data.
        TextWatcher oldWatcher = (TextWatcher) etMoney.getTag(R.id.item_input);
        if (oldWatcher != null) {
            etMoney.removeTextChangedListener(oldWatcher);
        }

        // Rows with firstmonth 0 always get an editable field and black text, whatever isNotFrist
        // is. Otherwise only cost_id 1 or 6 are editable.
        if (data.firstmonth == 0) {
            tvMoney.setVisibility(View.GONE);
            etLy.setVisibility(View.VISIBLE);
            etMoney.setText(data.moneys + "");

            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            if (data.cost_id == 1 || data.cost_id == 6) {//可编辑
                tvMoney.setVisibility(View.GONE);
                etLy.setVisibility(View.VISIBLE);
                etMoney.setText(data.moneys + "");

                tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                tvMoney.setVisibility(View.VISIBLE);
                etLy.setVisibility(View.GONE);
                tvMoney.setText("¥" + data.moneys);
            }


            // Grey text appears only after setNotFrist(true), and it marks the same rows that
            // computeAllMoneys leaves out of the total.
            if (isNotFrist && data.cost_type == 1) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_tv_666));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_tv_666));
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.black));
            }

        }
        if (data.memo != null && !TextUtils.isEmpty(data.memo)) {
            tvMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(data.memo);
        } else {
            tvMemo.setVisibility(View.GONE);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int position, int i1, int i2) {
                String str = String.valueOf(charSequence);
                // Empty text or a lone "." counts as 0 so that parseFloat gets a number. Any other
                // text goes straight to Float.parseFloat.
                if ("".equals(str)) {
                    str = "0";

                } else if (".".equals(str)) {
                    str = "0";
                }
                // The position is read from the holder when the text changes, so the write goes to
                // the item the row shows at that moment.
                mData.get(baseViewHolder.getPosition()).moneys = Float.parseFloat(str);
                computeAllMoneys();
                LogPlus.e("onTextChanged == " + str);
                LogPlus.e("position == " + baseViewHolder.getPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etMoney.setTag(R.id.item_input, watcher);
        etMoney.addTextChangedListener(watcher);

    }

    public void setNotFrist(boolean notFrist) {
        isNotFrist = notFrist;
        notifyDataSetChanged();
    }

    /**
     * Example with isNotFrist true and items 100 (firstmonth 0), 50 (firstmonth 1, cost_type 1)
     * and 20 (firstmonth 1, cost_type 2): the total is 120. With isNotFrist false, all three are
     * added for 170.
     */
    public void computeAllMoneys() {
        float moneys = 0.00f;
        for (Lease1.DataDBean item : mData) {
            if (isNotFrist) {
                if (item.firstmonth == 0 || item.cost_type != 1) {//不是第一个月  并且 cost_type 为 1 就不相加
                    moneys = ComputeUtils.add(moneys, item.moneys);
                }
            } else {
                moneys = ComputeUtils.add(moneys, item.moneys);
            }
        }
        // If no listener is set, the total is computed and then discarded.
        if (mListener != null) {
            mListener.onChange(ComputeUtils.float2Point(moneys));
        }
    }

    public void setOnMoneyChangeListener(OnMoneyChangeListener listener) {
        mListener = listener;
    }

    public interface OnMoneyChangeListener {
        void onChange(float moneys);
    }
}
