/*
 * Binds building info into rows with name, floor count, address and a circular image loaded
 * through GlideUtil. Taps on the modify control and on the whole row are forwarded to an
 * OnModifyListener as the row position.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class ChooseBuildingAdapter extends BaseAppAdapter<BuilddingInfo> {

    private OnModifyListener mListener;
    /**
     * A context field of its own, set from the constructor argument and used for image loading.
     */
    private Context mContext;

    public ChooseBuildingAdapter(Context context) {
        super(R.layout.item_choose_building, new ArrayList<BuilddingInfo>());

        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BuilddingInfo item) {
        // The floor number gets the suffix 层.
        baseViewHolder.setText(R.id.item_bname, item.getName())
                .setText(R.id.item_floor, item.getFloor() + "层")
                .setText(R.id.item_address, item.getAddr());

        ImageView view = baseViewHolder.getView(R.id.item_show);
        GlideUtil.loadCircleImg(mContext, item.getImg(), view);

        TextView modify = baseViewHolder.getView(R.id.item_modify);
        modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    // The position is read when the tap happens, so it follows the row's current
                    // place in the list; nothing is sent while no listener is set.
                    mListener.onModify(baseViewHolder.getPosition());
                }
            }
        });

        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getPosition());
                }
            }
        });
    }

    public void setOnModifyListener(OnModifyListener listener) {
        mListener = listener;
    }

    public interface OnModifyListener {
        void onModify(int position);

        void onItemClick(int position);
    }
}
