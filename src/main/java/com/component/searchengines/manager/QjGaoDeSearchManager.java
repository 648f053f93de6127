package com.component.searchengines.manager;

import unnamed.AppContextHolder;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

/** Searches places (POIs) by keyword with Gaode (AMap) search. */
public class QjGaoDeSearchManager {

    /** The places found (null when the search failed or found none). */
    public interface OnSearchListener {
        void onResult(List<PoiItem> poiItems);
    }

    private static final int PAGE_SIZE = 20;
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

    /** Searches key nationwide, first page; the listener hears the result on the main thread. */
    public void search(String key, final OnSearchListener listener) {
        if (listener == null) {
            return;
        }
        Context context = context();
        if (TextUtils.isEmpty(key) || context == null) {
            listener.onResult(null);
            return;
        }
        try {
            PoiSearch.Query query = new PoiSearch.Query(key, "", "");
            query.setPageSize(PAGE_SIZE);
            query.setPageNum(0);
            PoiSearch poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    if (code == 1000 && poiResult != null) {
                        listener.onResult(poiResult.getPois());
                    } else {
                        listener.onResult(null);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onResult(null);
        }
    }
}
