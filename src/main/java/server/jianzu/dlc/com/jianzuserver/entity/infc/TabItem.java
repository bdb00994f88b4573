/*
 * Declares one getter that supplies a tab's title.
 */
package server.jianzu.dlc.com.jianzuserver.entity.infc;

public interface TabItem {

    public String getTitle();
}
