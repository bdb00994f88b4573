/*
 * Records one repair action by a user, with a formatted time label.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class RepairActionBean {
    public int id;
    public int type;
    public String user_name;
    public String createtime;
    public String signpic;
    public String memo;
    public int is_fk;
    public String user_id;
    public int flow_id;

    public String getTime(){
        // Formats createtime through CalendarUtils with the YMDHM pattern and adds the user in
        // parentheses, e.g. "<time>(admin)"; a null user_name appends "(null)".
        StringBuffer str = new StringBuffer(CalendarUtils.getUnixToTime(createtime,CalendarUtils.YMDHM));
        str.append("(").append(user_name).append(")");
        return str.toString();
    }
}
