/*
 * Carries a single id string, which the only constructor requires.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

public class ConfirmToBean {
    public String id;

    public ConfirmToBean(String id) {
        this.id = id;
    }
}
