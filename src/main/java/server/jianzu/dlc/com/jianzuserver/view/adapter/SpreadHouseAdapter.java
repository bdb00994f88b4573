/*
 * Shows houses with a title, building and area, price, image and four status labels, each label
 * styled as on or off from the bean's flags. A tap on a row passes its adapter position to
 * OnSpreadListener.onItemClick. The Context given to the constructor is kept in this class's own
 * mContext field and used for resources and image loading.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseListBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class SpreadHouseAdapter extends BaseAppAdapter<SpreadHouseListBean>{

    /**
     * Declared here, this field hides any inherited field of the same name inside this class, so
     * convert and setTextBg use the constructor's Context.
     */
    private Context mContext;

    private OnSpreadListener mListener;


    public SpreadHouseAdapter(Context context) {
        super(R.layout.item_spread_house,new ArrayList<SpreadHouseListBean>());
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SpreadHouseListBean bean) {
        // The area is shown after the building name, separated by four spaces, with a ㎡ suffix.
        baseViewHolder.setText(R.id.tv_title, bean.getRoomName())
                .setText(R.id.tv_room,bean.build_name+"    "+bean.area+"㎡")
                .setText(R.id.tv_money,bean.getMoneys());

        setTextBg(baseViewHolder,bean);

        ImageView mImgShow = baseViewHolder.getView(R.id.img_show);
        GlideUtil.loadImgAsBitmap(mContext, bean.getImgUrl(), mImgShow);

        // The listener is attached on every bind, and the position is read at click time so it
        // reflects the row's current place.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getPosition());

                }
            }
        });
    }

    /**
     * 判断 状态 决定开启
     */
    private void setTextBg(BaseViewHolder holder, SpreadHouseListBean bean) {

        // Each label switches between its own colour and background pair and a shared grey colour
        // with the outline background, so recycled rows are always reset.
        TextView tvJdz = holder.getView(R.id.tv_jiandanzu);
        TextView tvReward = holder.getView(R.id.tv_reward);
        TextView tvOnline = holder.getView(R.id.tv_online);
        TextView tvOffline = holder.getView(R.id.tv_offline);

        // A house_status above 0 and not 6 counts as on. Zero, negatives and 6 show grey; for
        // example, status 6 is grey.
        if (bean.house_status > 0 && bean.house_status != 6) {//正常 即为开启
            tvJdz.setTextColor(mContext.getResources().getColor(R.color.color_tv_e0a325));
            tvJdz.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_fff1d0));
        } else {
            tvJdz.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvJdz.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_line));
        }

        // reward, network_advertisement and offline_advertising each count as on only when exactly
        // 1; any other value greys the label.
        if (bean.reward == 1) {
            tvReward.setTextColor(mContext.getResources().getColor(R.color.color_tv_ff0000));
            tvReward.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_ffe5e5));
        } else {
            tvReward.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvReward.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_line));
        }

        if (bean.network_advertisement == 1) {
            tvOnline.setTextColor(mContext.getResources().getColor(R.color.color_tv_339a39));
            tvOnline.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_ecffdc));
        } else {
            tvOnline.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvOnline.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_line));
        }

        if (bean.offline_advertising == 1) {
            tvOffline.setTextColor(mContext.getResources().getColor(R.color.color_tv_0091f7));
            tvOffline.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_e6efff));
        } else {
            tvOffline.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            tvOffline.setBackground(mContext.getResources().getDrawable(R.drawable.shap_txt_line));
        }
    }

    /**
     * Replaces any earlier listener. With null, row taps do nothing.
     */
    public void setOnSpreadListener(OnSpreadListener listener) {
        mListener = listener;
    }

    public interface OnSpreadListener {
        void onSpread(int position);
        void onItemClick(int position);
    }
}
