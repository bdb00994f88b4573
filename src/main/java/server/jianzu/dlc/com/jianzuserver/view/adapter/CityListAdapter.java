/*
 * Shows each city's name and address and passes the tapped row's CityData to the listener, if one
 * is set.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CityData;

public class CityListAdapter extends BaseAppAdapter<CityData> {

    public CityListAdapter() {
        super(R.layout.item_citylist, new ArrayList<CityData>());

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CityData cityData) {
        baseViewHolder.setText(R.id.title, cityData.getCityName());
        baseViewHolder.setText(R.id.content, cityData.getAddress());
        // The whole row is the click target; with no listener set, taps are ignored.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(cityData);
                }
            }
        });
    }
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(CityData cityData);
    }
}
