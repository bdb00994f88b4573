/*
 * House row for a customer, with a selection flag.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class CustomDetailBean {
    public String build_name;
    public String house_id;
    public String area;
    public String house_name;

    public boolean is_check;//是否选中

    public String getArea() {
        // A null area reads as the text 0.
        return area == null ? "0" : area;
    }
}
