/*
 * Option item for a drop-down list, built from a code and a name with an optional count. It
 * exposes the name through both toString and the BaseItem getName. The other BaseItem methods
 * return fixed values, so code and nums must be read from their public fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class DropPopBean implements BaseItem {
    public String name;
    public int code;
    public int nums;

    public DropPopBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * nums stays 0 when the two-argument constructor is used.
     */
    public DropPopBean(int code, int nums, String name) {
        this.code = code;
        this.nums = nums;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getLeft() {
        return null;
    }

    @Override
    public String getRight() {
        return null;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public int getStatue() {
        return 0;
    }

    @Override
    public void setValue(String value) {

    }
}
