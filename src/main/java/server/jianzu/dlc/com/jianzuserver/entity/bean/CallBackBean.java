/*
 * Code and data pair passed from SubjectListenr to ObserverListener; the two-argument constructor
 * fills both.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class CallBackBean {
    public CallBackBean() {
    }

    public CallBackBean(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int code;
    public String data;
}
