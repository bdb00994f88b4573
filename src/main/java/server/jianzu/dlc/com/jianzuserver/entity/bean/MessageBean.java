/*
 * Message with an integer code, a value and two optional extra strings; the two-argument
 * constructor fills only the code and the value.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class MessageBean {

    /**
     * code : 2
     * value :
     */

    public int code;
    public String value;
    /**
     * add列表传lockNum值 value传mac值
     */
    public String lockNum;
    public String value2;

    public MessageBean() {
    }

    public MessageBean(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
