/*
 * Describes one message tip setting with a type, creation fields and a list of UserBean1 users.
 * Most values, build_id included, stay strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class WechatMsgTipBean {

    /**
     * id : 1
     * type : 1
     * create : 2
     * c_copy : 2
     * createtime : 2017-06-23
     * build_id :
     * name : 合同模板
     */

    public int id;
    public String type;
    public String create;
    public String c_copy;
    public String createtime;
    public String build_id;
    public String name;
    public String flow_user;
    public List<UserBean1> user;
}
