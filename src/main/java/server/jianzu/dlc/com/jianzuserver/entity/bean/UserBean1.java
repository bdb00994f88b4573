/*
 * Exposes a user through BaseItem using id and name. getLeft, getRight and getTime return null,
 * getStatue returns 0 and setValue does nothing.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class UserBean1 implements BaseItem{


    /**
     * id : 63282
     */

    public int id;
    public String name;

    /**
     * Unlike UserBean, getId here returns the id field itself.
     */
    @Override
    public int getId() {
        return id;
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
    public void setValue(String s) {

    }
}
