/*
 * Shows one row per LocalBuildBean with its name, its last offline time and a download state, and
 * routes three separate taps to one listener: the description text, the update text and the whole
 * row. Each handler reads the holder's position at click time and does nothing while no listener
 * is set.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalBuildBean;

public class LocalBuildAdapter extends BaseAppAdapter<LocalBuildBean> {
    public LocalBuildAdapter(Context context) {
        super(R.layout.item_local_build, new ArrayList<LocalBuildBean>());
    }

    /**
     * Public, so it can be assigned directly as well as through setOnItemClickListener; the
     * handlers read it on each click, so setting it after binding still takes effect.
     */
    public OnItemClickListener mListener;

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, LocalBuildBean item) {
        baseViewHolder.setText(R.id.item_name, item.buildName)
                .setText(R.id.item_time, "上次离线：" + (item.getUpdateTime() == null ? "" : item.getUpdateTime()));
        TextView textViewDes = (TextView) baseViewHolder.getView(R.id.item_des);
        TextView textViewAdd = (TextView) baseViewHolder.getView(R.id.item_update);
        // Only isDownLoad == 1 counts as downloaded; any other value gets the second message and a
        // hidden update button. INVISIBLE keeps the button's space, so the row layout does not
        // shift between the two states.
        if (item.getIsDownLoad() == 1) {
            baseViewHolder.setText(R.id.item_des, mContext.getResources().getString(R.string.yilixiantishi));
            textViewAdd.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.setText(R.id.item_des, mContext.getResources().getString(R.string.weilixiantishi));
            textViewAdd.setVisibility(View.INVISIBLE);
        }
        textViewDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onDownLoad(baseViewHolder.getPosition());
                }
            }
        });

        textViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onUpdate(baseViewHolder.getPosition());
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

    public interface OnItemClickListener {
        void onDownLoad(int index);

        void onItemClick(int index);

        void onUpdate(int index);
    }

    public void setOnItemClickListener(OnItemClickListener pListener) {
        mListener = pListener;
    }
}
