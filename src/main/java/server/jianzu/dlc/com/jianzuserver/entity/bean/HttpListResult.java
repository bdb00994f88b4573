/*
 * Adds a typed data list to the shared response base; data stays null when absent.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 列表返回；T 为 data 中每一项的类型
 */
public class HttpListResult<T> extends UrlBase {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
