/*
 * Lists RoomItem objects and lets the user mark a single row by tapping its image. Each row fills
 * four labels from the item's four getters, and the last is converted from a Unix time by
 * CalendarUtils. The selection lives in index. setNewData clears it, and callers read it through
 * getIndex.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.intfc.RoomItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BaseAppAdapter;

public class ConfirmMoneyAdapter<T extends RoomItem> extends BaseAppAdapter<T> {

    /**
     * Adapter position of the marked row; -1 means no row is marked.
     */
    private int index = -1;

    public ConfirmMoneyAdapter() {
        super(R.layout.item_confirm_money, new ArrayList<>());

    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, T item) {
        ImageView mImg = baseViewHolder.getView(R.id.item_img);
        RelativeLayout lyLayout = baseViewHolder.getView(R.id.ly);
        baseViewHolder.setText(R.id.room_num, item.getTopLfet())
                .setText(R.id.renter_name, item.getBottomLfet())
                .setText(R.id.room_money, "¥" + item.getTopRight())
                .setText(R.id.time, CalendarUtils.getUnixToTime(item.getBottomTight()));

        // Every bind recomputes the image state from index, so a recycled holder never keeps
        // another row's selection.
        if (index == baseViewHolder.getPosition()) {
            mImg.setSelected(true);
        } else {
            mImg.setSelected(false);
        }

        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the tapped position and rebinds all rows, which clears the previous mark,
                // so at most one row is selected.
                index = baseViewHolder.getPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data);
        // Reset after the data is replaced, so an old position cannot mark a row of the new list.
        index = -1;
    }

    /**
     * Returns -1 when nothing is marked, so callers must check it before indexing the data.
     */
    public int getIndex() {
        return index;
    }
}
