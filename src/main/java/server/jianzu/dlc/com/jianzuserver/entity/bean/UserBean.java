/*
 * Exposes a user through BaseItem, filling in only the id and the name.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class UserBean implements BaseItem{


    /**
     * user_id : 63282
     * id : 39551
     */

    public int user_id;
    public String user_name;
    public int id;

    /**
     * Returns user_id, not id, so the sample gives 63282 rather than 39551. getLeft, getRight and
     * getTime return null, and getStatue returns 0.
     */
    @Override
    public int getId() {
        return user_id;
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
        return user_name;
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
