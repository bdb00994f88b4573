/*
 * A name and integer status pair whose toString returns the name; the no-argument constructor
 * leaves both unset.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class StatueBean {
    public StatueBean(){}
    public StatueBean(String pName,int pStatue){
        name = pName;
        statue = pStatue;
    }
    public int statue;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
