/*
 * Holds one city row as two strings, read through getters only; neither has a setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 城市列表的一行：城市名与地址
 */
public class CityData {
    private String cityName;
    private String address;

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }
}
