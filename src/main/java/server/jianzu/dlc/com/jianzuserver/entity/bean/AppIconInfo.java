/*
 * Pairs a display name with an image resource id for one icon; both fields are plain mutable
 * values with no checks.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 应用页的一个图标：名称与图片资源 id
 */
public class AppIconInfo {
    private String iconName;
    private int iconResId;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
