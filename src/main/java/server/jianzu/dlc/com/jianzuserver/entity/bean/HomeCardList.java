/*
 * Groups the HomeCardBeanNew entries of one building under that building's id and name.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class HomeCardList {

    public int build_id;
    public String build_name;
    public List<HomeCardBeanNew> data;
}
