/*
 * Holds the server base address and the common API path used under it.
 */
package server.jianzu.dlc.com.jianzuserver.network;

/**
 * 网络请求的常量
 */

public class NetConstant {

    public static final String BASE_URL = "http://rental-server.example/";
    //通用接口地址
    public static final String COM_ADD_URL = "App/Api/api";

}
