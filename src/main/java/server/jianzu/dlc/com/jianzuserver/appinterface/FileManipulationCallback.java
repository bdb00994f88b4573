/*
 * Ends a file operation with the resulting path or an error message string.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * 文件操作回调
 */

public interface FileManipulationCallback {
    void onComplete(String path);
    void onError(String error);
}
