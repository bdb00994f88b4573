/*
 * Holds one coordinate pair fixed at construction: latitude and longitude are set only in the
 * constructor and read through getters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 经纬度坐标
 */
public class LatLngEntity {
    private double latitude;
    private double longitude;

    public LatLngEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
