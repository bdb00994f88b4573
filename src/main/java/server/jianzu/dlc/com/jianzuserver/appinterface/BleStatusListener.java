/*
 * Two-way report of a connection attempt, success or error, with no details passed.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * 连接状态接口
 */

public interface BleStatusListener {
    void onConnectSuccess();

    void onConnectError();
}
