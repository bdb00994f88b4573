/*
 * Declares a row with left, name, right and time strings plus an int id and getStatue. setValue is
 * its sole mutator.
 */
package server.jianzu.dlc.com.jianzuserver.entity.infc;

import java.io.Serializable;

public interface BaseItem extends Serializable {

    String getLeft();

    String getName();

    String getRight();

    void setValue(String value);

    int getId();

    String getTime();

    int getStatue();

}
