package com.service.gaodesearch;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.content.Context;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import unnamed.AreaCodeCallback;
import unnamed.CitySearchCallback;
import unnamed.CodecUtils;
import unnamed.GeocodeCallback;
import unnamed.RetrofitHolder;

/**
 * The map search service (implemented by QjGaoDeSearchImpl): place search by keyword, reverse geocoding, and the
 * app's area code of a place.
 */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    void setGeocodeSearchLocationAsyn(double longitude, double latitude);

    void setGeocodeSearchListener(GeocodeCallback callback);

    /** Searches places by keyword; the callback hears them as search results (null when none). */
    void searchCity(String key, CitySearchCallback callback);

    /** Posts json to url; the callback hears the raw answer (null on failure). */
    void requestAreaCode(String url, String json, AreaCodeCallback callback);

    /** Hears the area code of a place (null when it has none or the request failed). */
    interface AreaCodeResponseCallback {
        void onResult(AreaCodeResponse response);
    }

    /**
     * The app's area code (and its parent's) of a place found by the map search: the backend's city search
     * (api/city/search, as QjCityService names it, at RetrofitHolder's base URL) asked with the place's coordinates
     * answers the known area that lies there.
     */
    default void requestAreaCode(String longitude, String latitude, AreaCodeResponseCallback callback) {
        if (callback == null) {
            return;
        }
        String json;
        try {
            json = new JSONObject()
                    .put("longitude", longitude)
                    .put("latitude", latitude)
                    .toString();
        } catch (Exception e) {
            callback.onResult(null);
            return;
        }
        requestAreaCode(RetrofitHolder.baseUrl() + "api/city/search", json, new AreaCodeCallback() {
            @Override
            public void onResult(String result) {
                AreaCodeResponse response = null;
                if (result != null) {
                    try {
                        String data = CodecUtils.decode(new JSONObject(result).getString("data"));
                        AreaCodeResponse[] areas = new Gson().fromJson(data, AreaCodeResponse[].class);
                        response = areas.length > 0 ? areas[0] : null;
                    } catch (Exception ignored) {
                    }
                }
                callback.onResult(response);
            }
        });
    }
}
