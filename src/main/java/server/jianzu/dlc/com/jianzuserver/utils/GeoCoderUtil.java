/*
 * Turns a latitude/longitude into a formatted address and an area code through the AMap
 * reverse-geocoding service. One instance per process owns a GeocodeSearch whose listener is the
 * instance itself. geoAddress stores the caller's listener and starts an asynchronous query, and
 * onRegeocodeSearched later reports to whichever listener was stored last. Only the reverse
 * direction is handled; forward geocode results are ignored.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import server.jianzu.dlc.com.jianzuserver.entity.bean.LatLngEntity;

/**
 * 高德逆地理编码: 坐标转地址和区域码 (adcode)
 */
public class GeoCoderUtil implements GeocodeSearch.OnGeocodeSearchListener {

    private static final int SUCCESS = 1000;
    private static GeoCoderUtil sInstance;
    private final GeocodeSearch mSearch;
    /**
     * This field is shared by all queries. If a second geoAddress call comes before the first
     * answer arrives, both answers go to the second listener.
     */
    private GeoCoderAddressListener mListener;

    public interface GeoCoderAddressListener {
        void onAddressResult(String result);

        void onAddressCode(String code);
    }

    private GeoCoderUtil(Context context) {
        // The application context is kept so that the long-lived single instance does not hold on
        // to the first caller's Activity.
        mSearch = new GeocodeSearch(context.getApplicationContext());
        mSearch.setOnGeocodeSearchListener(this);
    }

    public static GeoCoderUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GeoCoderUtil(context);
        }
        return sInstance;
    }

    /**
     * 查询坐标 200 米内的地址, 结果回调给 listener (后一次查询的 listener 替换前一次的)
     */
    public void geoAddress(LatLngEntity latLng, GeoCoderAddressListener listener) {
        mListener = listener;
        LatLonPoint point = new LatLonPoint(latLng.getLatitude(), latLng.getLongitude());
        mSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // A failed code, an empty result or a missing listener all end here with only a log line.
        // The listener is then never called, so callers must not wait on it.
        if (rCode != SUCCESS || result == null || result.getRegeocodeAddress() == null || mListener == null) {
            LogPlus.e("逆地理编码失败 == " + rCode);
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        // The address is delivered before the area code, as two separate calls.
        mListener.onAddressResult(address.getFormatAddress());
        mListener.onAddressCode(address.getAdCode());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
