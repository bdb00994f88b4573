/*
 * Lists payment vouchers with the date, a type label, the amount with a ¥ prefix and the payer's
 * name. The cashtype string code is turned into a label by getCashtype, and refund vouchers show
 * their amount in red.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CertificateBean;

public class VoucherRoomAdapter  extends BaseAppAdapter<CertificateBean>{
    public VoucherRoomAdapter() {
        super(R.layout.item_voucher_room,new ArrayList<CertificateBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CertificateBean item) {

        baseViewHolder.setText(R.id.item_date,item.getCash_date())
                .setText(R.id.item_type,getCashtype(item.cashtype))
                .setText(R.id.item_moneys,"¥"+item.moneys)
                .setText(R.id.item_people,item.user_name);


        TextView tvMoneys = baseViewHolder.getView(R.id.item_moneys);
        // Only cashtype "3" is red. The explicit black branch resets colours on recycled rows.
        if ("3".equals(item.cashtype)){
            tvMoneys.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        }else {
            tvMoneys.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }


    /**
     * Codes "1", "2" and "3" map to the manual receipt, system receipt and refund voucher labels.
     * Null or any other code yields an empty label, because "1".equals(null) is false.
     */
    private String getCashtype(String cashtype){
        if ("1".equals(cashtype)){//人工收据
            return "人工收据";
        }else if ("2".equals(cashtype)){//系统收据
            return "系统收据";
        }else if ("3".equals(cashtype)) {//退款凭证
            return "退款凭证";
        }else {
            return "";
        }
    }
}
