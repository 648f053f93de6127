package com.component.modifycity.mvp.contract;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/** 添加城市: search a city by name. */
public interface QjAddCityContract {

    interface View extends IView {
        /** The cities found for searchKey (null when the search failed). */
        void setSearchCityDatas(String searchKey, List<SearchCityResponseEntity> catalogList);

        /** The screen's activity. */
        android.app.Activity getActivity();
    }

    interface Model extends IModel {
        /** The backend's search: data is the encoded JSON list of SearchCityResponseEntity. */
        Observable<BaseResponse<String>> requestSearchCity(String cityName);
    }
}
