/*
 * Wraps a HashMap from Integer keys to BillItemBean3 values in a Serializable holder. The map is
 * public and also has a getter and setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;
import java.util.HashMap;

public class SerMap implements Serializable {
    public HashMap<Integer, BillItemBean3> map;

    public HashMap<Integer, BillItemBean3> getMap() {
        return map;
    }

    public void setMap(HashMap<Integer, BillItemBean3> map) {
        this.map = map;
    }
}
