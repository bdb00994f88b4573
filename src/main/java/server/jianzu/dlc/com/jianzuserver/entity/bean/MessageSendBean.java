/*
 * Pairs a building id with its message switch flag, both set by the constructor.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class MessageSendBean {

    public String build_id;
    /**
     * 0关闭，1已开启
     */
    public int is_msg;

    public MessageSendBean(String buildId, int isMsg) {
        build_id = buildId;
        is_msg = isMsg;
    }
}
