/*
 * Holds the container, icon image and name label of one icon row, each found by id once when the
 * holder is built, so binding code can set them directly.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class IconHolder extends RecyclerView.ViewHolder {

    public LinearLayout contentView;
    public ImageView descImg;
    public TextView descView;

    public IconHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        // A field stays null if the inflated layout lacks its id.
        contentView = itemView.findViewById(R.id.conent_ly);
        descImg = itemView.findViewById(R.id.img_app_icon);
        descView = itemView.findViewById(R.id.tv_app_icon_name);
    }


}
