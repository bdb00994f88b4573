/*
 * Checked exception that carries either a plain error message or a wrapped cause.
 */
package server.jianzu.dlc.com.jianzuserver.entity;

public class NetThrowable extends Exception{
    public NetThrowable(String errorMsg) {
        // No message reaches Exception here, so getMessage stays null and the text is read through
        // getErrorMsg.
        super();
        this.errorMsg=errorMsg;
    }

    public NetThrowable(Throwable throwable) {
        super(throwable);
    }

    /**
     * This initializer runs after super, so the Throwable constructor leaves the message empty.
     */
    private String errorMsg = "";

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
