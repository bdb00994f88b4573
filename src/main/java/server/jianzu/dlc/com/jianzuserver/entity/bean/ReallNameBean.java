/*
 * Serializable identity record: id, name, card, two card picture strings, createtime, and int type
 * and is_rz flags.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class ReallNameBean implements Serializable {

    public String id;
    public String name;
    public String card;
    public String cardpic1;
    public String cardpic2;
    public String createtime;
    public int type;
    public int is_rz;

}
