/*
 * String keys for Bluetooth broadcasts and extras; both action names join a private package-name
 * prefix and a dot, so they share one namespace.
 */
package server.jianzu.dlc.com.jianzuserver.constant;

public class BleConstant {
    private static final String PACKAGE_NAME = "com.example.ttlock";
    public static final String DEVICE = "DEVICE";
    public static final String ACTION_BLE_DEVICE = PACKAGE_NAME + ".ACTION_BLE_DEVICE";
    public static final String ACTION_BLE_DISCONNECTED = PACKAGE_NAME + ".ACTION_BLE_DISCONNECTED";
}
