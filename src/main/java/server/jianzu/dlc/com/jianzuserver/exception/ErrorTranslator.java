/*
 * Turns an error code and raw message into display text.
 */
package server.jianzu.dlc.com.jianzuserver.exception;

public interface ErrorTranslator {
    String translate(int code, String message);
}
