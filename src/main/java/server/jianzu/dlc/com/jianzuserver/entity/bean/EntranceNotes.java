/*
 * Holds one door-open record; three fields are public, and option is private behind getOption.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 开门记录
 */
public class EntranceNotes {
    public String house_name;
    public String user_name;
    public String ctime;
    private String option;

    public String getOption() {
        return option;
    }
}
