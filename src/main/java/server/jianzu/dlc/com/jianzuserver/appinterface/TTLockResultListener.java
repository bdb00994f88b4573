/*
 * Single hook that delivers the integer status of a keyboard password reset.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * TTLock 发码接口事件
 */

public interface TTLockResultListener {
    void onResetKeyboardPassword(int status);
}
