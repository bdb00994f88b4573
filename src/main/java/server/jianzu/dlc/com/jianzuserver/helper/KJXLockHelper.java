package server.jianzu.dlc.com.jianzuserver.helper;

/**
 * kjx_lock帮助类
 */
public class KJXLockHelper {
}
