/*
 * Response holder with a code, a msg string and three MsgBeanNew slots. Each slot bundles a
 * message type, an unread count and content text, so one object carries three such entries side by
 * side. Fields are set through their setters; any slot never set stays null.
 */
package server.jianzu.dlc.com.jianzuserver.entity;

public class NoreadsMessage {

    private String code;
    private String msg;
    private MsgBeanNew msg1;
    private MsgBeanNew msg2;
    private MsgBeanNew msg3;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MsgBeanNew getMsg1() {
        return msg1;
    }

    public void setMsg1(MsgBeanNew msg1) {
        this.msg1 = msg1;
    }

    public MsgBeanNew getMsg2() {
        return msg2;
    }

    public void setMsg2(MsgBeanNew msg2) {
        this.msg2 = msg2;
    }

    public MsgBeanNew getMsg3() {
        return msg3;
    }

    public void setMsg3(MsgBeanNew msg3) {
        this.msg3 = msg3;
    }

    /**
     * One message slot. noreads is an int, so it reads 0 when never set, while msgtype and content
     * read null.
     */
    public static class MsgBeanNew {

        private String msgtype;
        private int noreads;
        private String content;

        public String getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public int getNoreads() {
            return noreads;
        }

        public void setNoreads(int noreads) {
            this.noreads = noreads;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
