/*
 * Binds certificate records into rows showing name, amount, creation time and renter, plus up to
 * two status badges and a footer view on the last row. Status 2 shows a voided badge (已作废). For
 * records with cashtype 2, a second badge shows arrived (已到账) for status 1 or initiated (已发起) for
 * status 3.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CertificateBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class CertificateAdapter extends BaseAppAdapter<CertificateBean> {

    public CertificateAdapter() {
        super(R.layout.item_certificate_manage, new ArrayList<CertificateBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CertificateBean certificateBean) {

        baseViewHolder.setText(R.id.room_num, certificateBean.getName())
                .setText(R.id.room_money, "¥ " + certificateBean.getMoneys())
                .setText(R.id.time, CalendarUtils.getUnixToTime(certificateBean.getCreatetime()))
                .setText(R.id.renter_name, certificateBean.getC_name());

        TextView statusYz = baseViewHolder.getView(R.id.status1);
        // The else branch resets text and background because a recycled row may still show a
        // previous record's voided badge.
        if (certificateBean.getStatus().equals("2")) {
            statusYz.setText("已作废");
            statusYz.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            statusYz.setBackground(mContext.getResources().getDrawable(R.drawable.txt_shap_red_strok));
        } else {
            statusYz.setText("");
            statusYz.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            statusYz.setBackground(mContext.getResources().getDrawable(R.color.white));
        }

        // Only cashtype 2 records can get the second badge; any other status or cash type hides
        // it.
        if (certificateBean.getCashtype().equals("2")) {
            TextView status = baseViewHolder.getView(R.id.status);
            status.setVisibility(View.VISIBLE);
            if (certificateBean.getStatus().equals("1")) {
                status.setText("已到账");
                status.setTextColor(mContext.getResources().getColor(R.color.color_bg_green));
                status.setBackground(mContext.getResources().getDrawable(R.drawable.txt_shap_green_strok));
            } else if (certificateBean.getStatus().equals("3")) {
                status.setText("已发起");
                status.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
                status.setBackground(mContext.getResources().getDrawable(R.drawable.txt_shap_red_strok));
            } else {
                status.setVisibility(View.GONE);
            }
        } else {
            baseViewHolder.getView(R.id.status).setVisibility(View.GONE);
        }
        // tv_boot is shown only when the getBodyPostion value reaches getItemCount() - 1, and it
        // is hidden otherwise so recycled rows lose it.
        if (getBodyPostion(baseViewHolder) >= getItemCount() - 1) {
            baseViewHolder.getView(R.id.tv_boot).setVisibility(View.VISIBLE);
        }else {
            baseViewHolder.getView(R.id.tv_boot).setVisibility(View.GONE);
        }
    }
}
