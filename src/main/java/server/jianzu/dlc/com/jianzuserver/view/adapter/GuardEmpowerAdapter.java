/*
 * Fills item_guard_empower rows with authorization entries: the user name and a time range from
 * begin_date to open_date, both formatted by CalendarUtils in year-month-day hour-minute form. A
 * selected index and a click listener are stored by setters, and setIndex forces every row to
 * rebind.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PowerRoomInfoBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class GuardEmpowerAdapter extends BaseAppAdapter<PowerRoomInfoBean> {

    private int index = 0;//选择的位置

    public interface OnItemClickLitener {
        void onItemClick(int position);
        void onDelect(int position);
        void onModify(int position);
    }

    private OnItemClickLitener mLitener;

    public GuardEmpowerAdapter() {
        super(R.layout.item_guard_empower, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PowerRoomInfoBean item) {
        // Both timestamps are passed as Unix times to getUnixToTime with the YMDHM pattern and
        // then joined with "至".
        String mStart = CalendarUtils.getUnixToTime(item.begin_date, CalendarUtils.YMDHM);
        String mEnd = CalendarUtils.getUnixToTime(item.open_date, CalendarUtils.YMDHM);

        baseViewHolder.setText(R.id.item_time, mStart + "至" + mEnd)
                .setText(R.id.item_name, item.getUser_name());
    }

    public void setIndex(int i){
        index = i;
        // A full refresh rebinds every row after the index changes.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener litener) {
        mLitener = litener;
    }
}
