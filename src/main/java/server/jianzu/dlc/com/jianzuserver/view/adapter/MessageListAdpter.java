/*
 * Fills message rows with sender name, content and send time, and loads a circular head image
 * through GlideUtil. Either constructor can start the list: the no-argument one begins with an
 * empty list to be filled later. The static getStrTime formatter does not depend on any adapter
 * state and can be called on its own.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MsgBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class MessageListAdpter extends BaseAppAdapter<MsgBean> {
    public MessageListAdpter(Context context, List<MsgBean> data) {
        super(R.layout.item_message,data);
    }

    public MessageListAdpter() {
        super(R.layout.item_message, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgBean circleInfo) {
        baseViewHolder.setText(R.id.userName, circleInfo.getUname())
                .setText(R.id.sendContent, circleInfo.getContent())
                .setText(R.id.sendTime, circleInfo.getSenddate());
        GlideUtil.loadCircleImg(mContext, "", (ImageView) baseViewHolder.getView(R.id.head));
    }

    /**
     * Turns a numeric string into a year, month, day, hour, minute, second string using the
     * device's default time zone. Text that is not a number makes Long.valueOf throw
     * NumberFormatException, which is not caught here.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        // cc_time is a Unix timestamp in seconds
        long lcc_time = Long.valueOf(cc_time);
        // Date expects milliseconds, so the seconds are multiplied by 1000L in long arithmetic.
        // For example, 1500 seconds becomes 1500000 ms.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
}
