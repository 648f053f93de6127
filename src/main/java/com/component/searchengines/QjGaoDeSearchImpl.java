/*
 * Exposes AMap search features as a routed service by forwarding each call to one of three
 * singleton managers: geocode setup, listener registration and reverse-geocode requests go to
 * QjGeocodeSearchManager, area-code lookups go to QjCityManager, and keyword searches go to
 * QjGaoDeSearchManager. City search turns each returned PoiItem into a SearchCityResponseEntity
 * and keeps only points that have coordinates. initGeocodeSearch must run before the other geocode
 * calls. A reverse-geocode result reaches the caller only through the listener registered with
 * setGeocodeSearchListener.
 */
package com.component.searchengines;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.searchengines.manager.QjCityManager;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.component.searchengines.manager.QjGeocodeSearchManager;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaCodeCallback;
import unnamed.CitySearchCallback;
import unnamed.GeocodeCallback;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * desc : 搜索
 */
@Route(path = "/gaoDeSearch/service")
public class QjGaoDeSearchImpl implements QjGaoDeSearchService {
    /**
     * Does nothing; geocode setup happens only in initGeocodeSearch.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void initGeocodeSearch(Context context) {
        QjGeocodeSearchManager.getInstance().init(context);
    }

    @Override
    public void requestAreaCode(String url, String json, AreaCodeCallback callback) {
        // With a null callback there is nowhere to deliver a result, so the request is skipped.
        if (callback == null) {
            return;
        }
        // A missing url or json is answered with null at once, and no request is made.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(json)) {
            callback.onResult(null);
            return;
        }
        QjCityManager.getInstance().requestAreaCode(url, json, callback);
    }

    @Override
    public void searchCity(String key, CitySearchCallback callback) {
        if (callback == null) {
            return;
        }
        QjGaoDeSearchManager.getInstance().search(key, poiItems -> {
            // A null or empty search result is reported as null rather than as an empty list, so
            // callers must handle null.
            if (poiItems == null || poiItems.size() == 0) {
                callback.onResult(null);
                return;
            }
            List<SearchCityResponseEntity> results = new ArrayList<>();
            SearchCityResponseEntity responseEntity;
            for (PoiItem item : (List<PoiItem>) poiItems) {
                if (item == null) {
                    continue;
                }
                responseEntity = new SearchCityResponseEntity();
                responseEntity.setAreaName(item.getTitle());
                responseEntity.setShowName(item.getTitle());
                Logger2.f(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTypeCode());
                // Only results whose type code starts with a fixed prefix get extra1; all others
                // leave it unset.
                if (!TextUtils.isEmpty(item.getTypeCode()) && item.getTypeCode().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    responseEntity.setExtra1(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                responseEntity.setCityType(5);
                // Joins province, city and district with a fixed separator; StringBuffer appends a
                // null name as the text "null".
                responseEntity.setExtra2(new StringBuffer().append(item.getProvinceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(item.getCityName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.getAdName()).toString());
                // only entries with coordinates are returned
                if (item.getLatLonPoint() != null) {
                    // Concatenating with "" gives the decimal text of the double, for example 39.9
                    // becomes "39.9".
                    responseEntity.setLatitude("" + item.getLatLonPoint().getLatitude());
                    responseEntity.setLongitude("" + item.getLatLonPoint().getLongitude());
                    results.add(responseEntity);
                }
            }
            // The list can be empty even when poiItems was not, if no item had a LatLonPoint.
            callback.onResult(results);
        });
    }

    @Override
    public void setGeocodeSearchListener(GeocodeCallback callback) {
        QjGeocodeSearchManager.getInstance().setSearchListener(callback);
    }

    @Override
    public void setGeocodeSearchLocationAsyn(double longitude, double latitude) {
        QjGeocodeSearchManager.getInstance().setLocationAddress(longitude, latitude);
    }
}
