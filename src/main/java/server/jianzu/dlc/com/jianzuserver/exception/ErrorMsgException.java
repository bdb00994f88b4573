/*
 * Carries an integer error code with a RuntimeException message; an optional ErrorTranslator set
 * on the exception rewrites the message from that code each time getMessage is called.
 */
package server.jianzu.dlc.com.jianzuserver.exception;

public class ErrorMsgException extends RuntimeException{
    private int code;
    private ErrorTranslator mTranslator;

    public ErrorMsgException(String detailMessage, int code) {

        super(detailMessage);
        this.code=code;
    }


    public int getCode() {
        return code;
    }

    public ErrorMsgException(int code) {
        super("runtime error");
        this.code = code;
    }

    public ErrorMsgException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public ErrorMsgException(int code, String detailMessage, Throwable cause) {
        super(detailMessage, cause);
        this.code = code;
    }

    public ErrorTranslator getTranslator() {
        return mTranslator;
    }

    public void setTranslator(ErrorTranslator translator) {
        mTranslator = translator;
    }


    @Override
    public String getMessage(){
        // Without a translator the raw message is returned unchanged; with one, the code and raw
        // message go through translate, just as getMessage(translator) does for a translator
        // passed in directly.
        return mTranslator != null ? mTranslator.translate(code, super.getMessage()) : super.getMessage();
    }

    public String getMessage(ErrorTranslator translator) {
        return translator.translate(code, super.getMessage());
    }

}
