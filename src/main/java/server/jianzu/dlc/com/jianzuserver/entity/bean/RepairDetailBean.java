/*
 * Details of one repair request, plus its action history as RepairActionBean entries. The getters
 * guard the time fields and fmemo before formatting.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class RepairDetailBean{

    public int id;
    public int user_id;
    public int owner_id;
    public int build_id;
    public int house_id;
    public String name;
    public String account;
    public String phone;
    public String memo;
    public String fmemo;
    public float moneys;
    public int status;
    public String appointment_time;
    public String door_master;
    public String createtime;
    public String user_name;
    public List<String> pic;
    public List<RepairActionBean> detail;


    /**
     * Returns "" for a null or empty createtime, so CalendarUtils is only called with a value;
     * otherwise it gives the formatted time plus "(user_name)".
     */
    public String getCreatetime(){
        if(createtime == null || TextUtils.isEmpty(createtime)){
            return "";
        }
        return CalendarUtils.getUnixToTime(createtime,CalendarUtils.YMDHM) + "(" + user_name + ")";
    }

    /**
     * Same guard as getCreatetime, with no user suffix added.
     */
    public String getAppointmentTime(){
        if(appointment_time == null || TextUtils.isEmpty(appointment_time)){
            return "";
        }
        return CalendarUtils.getUnixToTime(appointment_time,CalendarUtils.YMDHM);
    }

    /**
     * Turns null into "" so the field can be displayed directly.
     */
    public String getFmemo(){
        return fmemo == null ? "" : fmemo;
    }
}
