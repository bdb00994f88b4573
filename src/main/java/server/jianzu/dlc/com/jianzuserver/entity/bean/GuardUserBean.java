/*
 * Minimal data holder that carries only a name in one public field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class GuardUserBean {

    public String name;
}
