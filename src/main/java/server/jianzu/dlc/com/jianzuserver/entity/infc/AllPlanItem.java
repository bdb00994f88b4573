/*
 * Declares ten String getters for a plan row, from time and house name to day and data. Extending
 * Serializable obliges every implementer to be serializable.
 */
package server.jianzu.dlc.com.jianzuserver.entity.infc;

import java.io.Serializable;

public interface AllPlanItem extends Serializable {

    public String getTime();
    public String getHouseName();

    public String getValidity();
    public String getStatus();
    public String getRewardStatus();
    public String getName();
    public String getMoney();
    public String getNums();

    public String getDay();
    public String getData();

}
