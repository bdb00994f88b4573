/*
 * Shows room rows in one of several layouts, chosen by the type given to the constructor: cash
 * entries, report queries, cost details or house publishing. Each bind first writes the room
 * number and host name from RoomInfo and hides the area label. The branch for the current type
 * then overwrites those views from its own data source. In publishing mode a checkbox also
 * appears, and its state is stored back on each RoomInfo, so callers read the selection from the
 * data list. A type that matches no constant shows only that base text.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomCashList;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomInfo;
import server.jianzu.dlc.com.jianzuserver.utils.FormatUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * 房间列表
 */

public class RoomListAdapter extends BaseAppAdapter<RoomInfo>{


    public static final int TYPE_RELEASE_HOUSE = 1002;//房源发布时 房间
    public static final int TYPE_CASH = 1003;//入账时 房间
    public static final int TYPE_COST = 1004;//报修详情的时 房间
    public static final int TYPE_QUERRY_BAOBIAO = 1006;//报表查询时 房间


    /**
     * Fixed for the adapter's lifetime and compared with the TYPE_ constants on every bind.
     */
    private int type = 0;

    public RoomListAdapter(int type) {
        super(R.layout.item_room_info, new ArrayList<RoomInfo>());
        this.type = type;
    }

    public RoomListAdapter(List<RoomInfo> data,int type) {
        super(R.layout.item_room_info, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomInfo roomInfo) {

        //房间号、房主
        baseViewHolder.setText(R.id.tv_room_number, roomInfo.getCost_name());
        baseViewHolder.setText(R.id.tv_host_name, roomInfo.getHostName());
        // Hidden by default so that only the publishing branch, which turns it back on, shows the
        // area label; this matters because rows are recycled.
        baseViewHolder.setVisible(R.id.tv_area_txt,false);

        //房间入账
        if (type == TYPE_CASH){
            // In this mode every shown value comes from the attached RoomCashList, so getCashData
            // must not be null.
            RoomCashList cashData = roomInfo.getCashData();
            baseViewHolder.setText(R.id.tv_room_number, cashData.getName());
            //姓名
            baseViewHolder.setText(R.id.tv_host_name, cashData.getC_name());
            //金额
            baseViewHolder.setText(R.id.tv_room_price, "¥" + cashData.getMoneys());
            //记账时间
            baseViewHolder.setText(R.id.tv_room_time,cashData.getBill_month());
        }else if (type == TYPE_QUERRY_BAOBIAO){
            baseViewHolder.setText(R.id.tv_room_number, roomInfo.getCost_name());
            //姓名
            baseViewHolder.setText(R.id.tv_host_name, roomInfo.getHostName());
            //金额
            baseViewHolder.setText(R.id.tv_room_price, "¥" + roomInfo.getMoneys());

            baseViewHolder.setVisible(R.id.tv_area_txt,false);
            // tv_host_name is written twice in this branch, and this later getB_name value is the
            // one shown.
            baseViewHolder.setText(R.id.tv_host_name, roomInfo.getB_name());

            //记账时间
            baseViewHolder.setText(R.id.tv_room_time, UnitTime2Time(roomInfo.getPaydate()));
            // The time written just above comes from UnitTime2Time, which treats paydate as
            // seconds; the time_ly view is then hidden.
            baseViewHolder.getView(R.id.time_ly).setVisibility(View.GONE);
        }else if (type == TYPE_COST){
            // Cost mode reads from getCostDetails, and the amount passes through
            // FormatUtil.FormaTroundDown before the ¥ prefix is added.
            CostDetails cost = roomInfo.getCostDetails();
            //房间
            baseViewHolder.setText(R.id.tv_room_number, cost.getName());
            //房主
            baseViewHolder.setText(R.id.tv_host_name, cost.getO_name());
            //费用
            baseViewHolder.setText(R.id.tv_room_price, "¥"+ FormatUtil.FormaTroundDown(cost.getMoneys()));
            //到期时间
            baseViewHolder.setText(R.id.tv_room_time,cost.getBill_month());

        } else if (type == TYPE_RELEASE_HOUSE){
            // check_ly is made visible only in this branch.
            baseViewHolder.getView(R.id.check_ly).setVisibility(View.VISIBLE);
            //面积
            baseViewHolder.setVisible(R.id.tv_area_txt,true);
            baseViewHolder.setText(R.id.tv_area_txt,mContext.getResources().getString(R.string.txt_release_1));
            // In this mode tv_room_price shows the area, not a price.
            baseViewHolder.setText(R.id.tv_room_price,roomInfo.getArea());

            //房源状态
            choseReleaseStatus(baseViewHolder,roomInfo);
            CheckBox checkBox = baseViewHolder.getView(R.id.is_check);
            // The listener is attached before setChecked below, so that programmatic check updates
            // this row's RoomInfo rather than the RoomInfo the recycled view held before; it just
            // writes back the same value.
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 获取Holder中的位置
                    int position = getBodyPostion(baseViewHolder);
                    // The position is only logged, and the check state is stored directly on the
                    // bound roomInfo.
                    LogPlus.e("position=" + position+",checked="+isChecked);
                    // 判断当前的Item是否被选中
                    if (isChecked) {
                        // 当前的Item Index已经被选中
                        roomInfo.setCheck(true);
                    } else {
                        roomInfo.setCheck(false);
                    }
                }
            });

            // Restores the box from the model so that a recycled view shows this room's state.
            if (roomInfo.isCheck()){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * 房源状态        1:正常  2:异常
     * @param baseViewHolder
     * @param roomInfo
     */
    private void choseStatue(BaseViewHolder baseViewHolder,RoomInfo roomInfo) {
        // Status 1 shows normal and 2 shows abnormal; any other value leaves the colour and text
        // as they were.
        int status = roomInfo.getStatus();
        switch (status) {
            case 1:
                baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_green));
                baseViewHolder.setText(R.id.tv_room_time, "正常");
                break;
            case 2:
                baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_txt_red));
                baseViewHolder.setText(R.id.tv_room_time, "异常");
                break;
        }
    }

    /**
     * 房源发布状态
     * @param baseViewHolder
     * @param roomInfo
     */
    private void choseReleaseStatus(BaseViewHolder baseViewHolder,RoomInfo roomInfo){
        // Published rooms show a success text and other rooms show unpublished, each in its own
        // colour.
        if (roomInfo.isRelease()){
            baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_green));
            baseViewHolder.setText(R.id.tv_room_time, "发布成功");
        }else {
            baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_txt_red));
            baseViewHolder.setText(R.id.tv_room_time, "未发布");

        }
    }


    /**
     * 时间戳转日期
     * @param unittime 时间戳
     * @return
     */
    private String UnitTime2Time(String unittime){
        // Null or empty input returns "". Otherwise the value is read as whole seconds and
        // multiplied by 1000 to get milliseconds (e.g. "90" becomes 90000). It is then formatted
        // as yyyy-MM-dd in the device's default time zone. Text that is not a whole number throws
        // NumberFormatException.
        String result;
        if (TextUtils.isEmpty(unittime)){
            result = "";
        }else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Long time = Long.valueOf(unittime) *1000L;
            result = format.format(time);
        }
        return result;
    }



}
