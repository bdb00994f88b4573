/*
 * General pair of a name and a flag with an optional value; toString returns only the name, so
 * that is the text shown wherever the object is rendered through toString.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class MultipurposeBean {

    public String name;
    public int statue;//自己的标志
    public String value;

    public MultipurposeBean() {
    }

    public MultipurposeBean(String name, int statue) {
        this.name = name;
        this.statue = statue;
    }

    @Override
    public String toString() {
        return name;
    }
}
