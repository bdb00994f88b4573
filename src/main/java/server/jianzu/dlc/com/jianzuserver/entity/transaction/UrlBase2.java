/*
 * Adds an int data field to UrlBase; when absent it reads as 0.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

/**
 * 新建合约的返回：data 为新合约的 id
 */
public class UrlBase2 extends UrlBase {

    private int data;

    public int getData() {
        return data;
    }
}
