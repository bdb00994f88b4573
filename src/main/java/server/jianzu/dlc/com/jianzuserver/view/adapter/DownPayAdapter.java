/*
 * Shows deposit orders with the order number, building and renting mode, house type, house image,
 * payer and amount. Each bind also rebuilds two status tags. Only the pay button reports taps,
 * passing the row position read at click time to the listener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DownPayBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.compress.HouseTypeUtils;

public class DownPayAdapter extends BaseAppAdapter<DownPayBean> {

    public interface OnPayListener {
        void onPay(int position);
    }

    private OnPayListener mListener;

    public void setOnPayListener(OnPayListener listener) {
        mListener = listener;
    }

    public DownPayAdapter() {
        super(R.layout.item_downpay_info, new ArrayList<DownPayBean>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, DownPayBean bean) {
        LinearLayout addStatus = (LinearLayout) baseViewHolder.getView(R.id.add_status);
        Button btnPay = (Button) baseViewHolder.getView(R.id.btn_pay);
        String b_name = bean.build_name;
        String moshi;
        // renting_mode 0 is shown as a whole-unit rental, and any other value is shown as a shared
        // rental.
        if (bean.renting_mode == 0) {
            moshi = "整租";
        } else {
            moshi = "合租";
        }
        baseViewHolder.setText(R.id.tv_order_number, "订单号：" + bean.order_number);
        // The house info joins the building name, a space, the mode and the house type text, with
        // no space before the type. For example, building "A" with mode 整租 gives "A 整租" followed
        // directly by the type text.
        baseViewHolder.setText(R.id.tv_house_info, b_name + " " + moshi + HouseTypeUtils.getType(bean.house_type));
        // house_img is appended to a fixed base address, so it is treated as a path under that
        // address.
        GlideUtil.loadImg(mContext,"http://demo.example/" + bean.house_img,(ImageView) baseViewHolder.getView(R.id.img_house_url));
        baseViewHolder.setText(R.id.tv_buyerName, "交款人：" + bean.user_name);
        baseViewHolder.setText(R.id.tv_price, "￥ " + bean.pay);
        // The tag container is clearing first because the row is reused. Without this, each bind
        // would add two more tags to those left from earlier binds.
        addStatus.removeAllViews();
        addStatus.addView(addView("已付定金"));
        addStatus.addView(addView("待付款"));
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPay(baseViewHolder.getPosition());
                }
            }
        });
    }

    //动态添加状态标签
    public View addView(String text) {
        // Inflates a new tag view with no parent. Its background is green when the text is exactly
        // "已付定金" and orange for any other text.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.add_text_view, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_status_1);
        textView.setText(text);
        if (text.equals("已付定金")) {
            textView.setBackgroundResource(R.drawable.shap_green_btn_bg);
        } else {
            textView.setBackgroundResource(R.drawable.shap_orange_btn_bg);
        }
        return inflate;
    }
}
