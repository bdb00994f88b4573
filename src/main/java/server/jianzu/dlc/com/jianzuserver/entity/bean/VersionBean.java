/*
 * Read-only result of an update check: an int flag, the new version's code and name, a download
 * link and a message, all without setters, so they are set only by parsing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 版本检测：is_update 为 1 时有新版本，link 为安装包地址
 */
public class VersionBean {
    private int is_update;
    private int version_code;
    private String version_name;
    private String link;
    private String message;

    public int getIs_update() {
        return is_update;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }
}
