/*
 * Parent node of a two-level list that holds its child LinkageRightBean entries in bill. Through
 * BaseItem it exposes only its name; the other getters return 0 or null, and setValue does
 * nothing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class LinkageLeftBean implements BaseItem{

    public List<LinkageRightBean> bill;
    public String name;//父节点名称
    public int id;//父节点id

    @Override
    public int getId() {
        // Returns 0, not the id field, so callers needing the parent id must read the field
        // directly.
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
        return name;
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
