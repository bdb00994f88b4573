/*
 * Generic response extending UrlBase whose data payload has a type T chosen by the caller.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class HttpResult<T> extends UrlBase {

    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
