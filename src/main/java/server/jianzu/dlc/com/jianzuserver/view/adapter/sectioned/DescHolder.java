/*
 * Caches the views of one goods row, namely its clickable container, two images and a name label,
 * so the sectioned goods adapter binds them without repeated lookups.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class DescHolder extends RecyclerView.ViewHolder {
    public LinearLayout descly;
    public ImageView descImg, notImg;
    public TextView descView;

    public DescHolder(View itemView) {
        super(itemView);
        // Lookups run once, at construction; a field is null if the inflated layout lacks its id.
        initView();
    }

    private void initView() {
        descly = itemView.findViewById(R.id.item_des_ly);
        descImg = itemView.findViewById(R.id.item_des_img);
        notImg = itemView.findViewById(R.id.item_not_img);
        descView = itemView.findViewById(R.id.item_des_name);
    }
}
