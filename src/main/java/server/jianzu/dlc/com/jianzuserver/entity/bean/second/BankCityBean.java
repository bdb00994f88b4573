/*
 * Holds one bank city record with id, cityno and cityname; toString returns only cityname, so
 * rendering an entry as text shows the name.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

public class BankCityBean {
    public String id;

    public String cityno;

    public String cityname;

    @Override
    public String toString() {
        return cityname;
    }
}
