package com.component.searchengines.manager;

import unnamed.AppContextHolder;
import unnamed.CodecUtils;
import unnamed.RetrofitHolder;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.service.QjCityService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword: the backend's city search (QjCityService.requestSearchCity) stands in for Gaode's (AMap)
 * POI search, which needs an AMap key and server that this build has not; each area found comes as a POI (its name,
 * coordinates, and where it lies as the province name).
 */
public class QjGaoDeSearchManager {

    /** The places found (null when the search failed or found none). */
    public interface OnSearchListener {
        void onResult(List<PoiItem> poiItems);
    }

    private static final QjGaoDeSearchManager instance = new QjGaoDeSearchManager();

    private Context mContext;

    private QjGaoDeSearchManager() {
    }

    public static QjGaoDeSearchManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private Context context() {
        if (mContext == null) {
            mContext = AppContextHolder.getContext();
        }
        return mContext;
    }

    /** Searches key among the areas the backend knows; the listener hears the result on the main thread. */
    public void search(String key, final OnSearchListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(key) || context() == null) {
            listener.onResult(null);
            return;
        }
        RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class).requestSearchCity(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> listener.onResult(places(response)), error -> listener.onResult(null));
    }

    private static List<PoiItem> places(BaseResponse<String> response) {
        if (response == null || !response.isSuccess() || TextUtils.isEmpty(response.getData())) {
            return null;
        }
        List<SearchCityResponseEntity> areas = new Gson().fromJson(CodecUtils.decode(response.getData()),
                new TypeToken<List<SearchCityResponseEntity>>() {
                }.getType());
        List<PoiItem> places = new ArrayList<>();
        for (SearchCityResponseEntity area : areas) {
            LatLonPoint point = new LatLonPoint(Double.parseDouble(area.getLatitude()), Double.parseDouble(area.getLongitude()));
            PoiItem place = new PoiItem(area.getAreaCode(), point, area.getAreaName(), area.getExtra2());
            place.setProvinceName(area.getExtra2());
            place.setCityName("");
            place.setAdName("");
            places.add(place);
        }
        return places;
    }
}
