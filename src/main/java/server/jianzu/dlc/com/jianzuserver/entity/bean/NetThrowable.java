/*
 * Checked exception that carries either its own text message or a wrapped cause.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class NetThrowable extends Exception {

    private String errorMsg = "";

    public NetThrowable(String errorMsg) {
        // The text goes only into errorMsg, so Exception's getMessage stays null.
        super();
        this.errorMsg = errorMsg;
    }

    public NetThrowable(Throwable throwable) {
        super(throwable);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
