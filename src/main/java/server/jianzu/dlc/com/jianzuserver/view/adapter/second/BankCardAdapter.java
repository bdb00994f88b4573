/*
 * Binds each bank entry of a payment-type response to an item_bank_card row, showing only the tail
 * of the account after the "尾号" prefix.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.second;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BaseAppAdapter;

public class BankCardAdapter extends BaseAppAdapter<PayTypeBean.DataBean.BankBean> {

    public BankCardAdapter() {
        super(R.layout.item_bank_card, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayTypeBean.DataBean.BankBean cardBean) {
        // A null or empty account clears the number label.
        if (cardBean.account != null && !TextUtils.isEmpty(cardBean.account)) {
            // Accounts of one to four characters are shown whole, so "1234" gives "尾号1234".
            if (cardBean.account.length() < 5) {
                baseViewHolder.setText(R.id.item_num, "尾号" + cardBean.account);
            } else {
                // Longer accounts keep their last four characters: for "6222021234", of length 10,
                // substring(6, 10) yields "1234".
                String num = cardBean.account.substring(cardBean.account.length() - 4, cardBean.account.length());
                baseViewHolder.setText(R.id.item_num, "尾号" + num);
            }
        } else {
            baseViewHolder.setText(R.id.item_num, "");
        }

    }

}
