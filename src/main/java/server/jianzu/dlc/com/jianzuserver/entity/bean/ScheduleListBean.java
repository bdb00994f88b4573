/*
 * A count paired with a name, both set by the sole constructor.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class ScheduleListBean {
    public ScheduleListBean(int num, String pName){
        nums = num;
        name = pName;
    }
    public int nums;
    public String name;
}
