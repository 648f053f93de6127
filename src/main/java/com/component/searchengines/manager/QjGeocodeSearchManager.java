/*
 * Keeps one process-wide GeocodeSearch for reverse geocoding, which turns a coordinate into a
 * short place name. init must run first; until it does, setLocationAddress and setSearchListener
 * only log an error and return. setSearchListener installs a listener on the search object, and
 * setLocationAddress starts an asynchronous query whose result arrives through that listener. The
 * listener takes its name from the first AOI, then the first POI, then street and number, then the
 * township. Calling init again replaces the search object, so any listener set earlier is lost.
 */
package com.component.searchengines.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;

import java.util.List;

import unnamed.GeocodeCallback;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjGeocodeSearchManager {

    private QjGeocodeSearchManager() {

    }

    /**
     * Created eagerly, so every caller shares the same GeocodeSearch.
     */
    private static final QjGeocodeSearchManager instance = new QjGeocodeSearchManager();

    public static QjGeocodeSearchManager getInstance() {
        return instance;
    }

    public String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Stays null until init is called.
     */
    private GeocodeSearch mGeocodeSearch;

    public void init(Context context) {
        mGeocodeSearch = new GeocodeSearch(context);
    }

    //my location
    public void setLocationAddress(double longitude, double latitude) {
        if (mGeocodeSearch == null) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // LatLonPoint takes latitude first, which is the reverse of this method's parameter
            // order.
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, StringDecoder.decode(new byte[]{}, new byte[]{}));//第一个参数表示一个Latlng，第二参数表示范围多少米
            // Returns at once; the result goes only to the listener set through setSearchListener.
            mGeocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            // If building or sending the query fails, the error is printed and no callback ever
            // fires.
            e.printStackTrace();
        }
    }

    public void setSearchListener(GeocodeCallback callback) {
        // When this returns early, any listener installed earlier stays in place.
        if (callback == null || mGeocodeSearch == null) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                // Any code other than 1000 makes the callback receive a fixed fallback string.
                if (i == 1000) {//1000 表示成功
                    // On success, a missing address or formatted address produces no callback at
                    // all.
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        List<AoiItem> aois = regeocodeAddress.getAois();
                        List<PoiItem> pois = regeocodeAddress.getPois();
                        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                        String showName;
                        // Uses the first non-empty source in order. For example, with no AOI but a
                        // first POI titled "Park", the name is "Park".
                        if (aois != null && !aois.isEmpty() && aois.get(0) != null && !TextUtils.isEmpty(aois.get(0).getAoiName())) {
                            showName = aois.get(0).getAoiName();
                        } else if (pois != null && !pois.isEmpty() && pois.get(0) != null && !TextUtils.isEmpty(pois.get(0).getTitle())) {
                            showName = pois.get(0).getTitle();
                        } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                            // Street and number are joined with no separator, so "Main Rd" and
                            // "12" give "Main Rd12".
                            showName = streetNumber.getStreet() + streetNumber.getNumber();
                        } else {
                            // The township may be empty, in which case the fixed fallback below is
                            // sent.
                            showName = regeocodeAddress.getTownship();
                        }

                        if (!TextUtils.isEmpty(showName)) {
                            callback.onResult(showName);
                        } else {
                            callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {//地址转坐标
            }

        });
    }
}
