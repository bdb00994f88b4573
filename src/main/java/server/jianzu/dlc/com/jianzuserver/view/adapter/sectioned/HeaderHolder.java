/*
 * Holds the title label of a section header row, looked up by id once when the holder is built
 * rather than on every bind.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * A section header row (item_good_head): its title label.
 */
public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public HeaderHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.item_head_name);
    }
}
