/*
 * Lists entry records with the house, time, user name and operation text. ctime is formatted by
 * CalendarUtils with its default pattern, and the context argument is not used.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EntranceNotes;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class EntranceNotesAdapter extends BaseAppAdapter<EntranceNotes> {

    public EntranceNotesAdapter(Context context) {
        super(R.layout.item_entrance_notes, new ArrayList<EntranceNotes>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EntranceNotes entranceNotes) {
        // All four views are written on every bind, so recycled rows carry nothing over from an
        // earlier record.
        baseViewHolder.setText(R.id.item_room, entranceNotes.house_name)
                .setText(R.id.item_date, CalendarUtils.getUnixToTime(entranceNotes.ctime))
                .setText(R.id.item_name, entranceNotes.user_name)
                .setText(R.id.item_option, entranceNotes.getOption());
    }
}
