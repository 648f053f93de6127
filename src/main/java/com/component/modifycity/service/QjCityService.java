package com.component.modifycity.service;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's city requests (Retrofit): search by name, an area's children, the recommended areas.
 * Paths and parameter names are the app's hidden strings, so they stand as "".
 */
public interface QjCityService {

    @GET("")
    Observable<BaseResponse<String>> requestSearchCity(@Query("") String cityName);

    @GET("")
    Observable<BaseResponse<String>> getAreaInfo(@Query("") String areaNo);

    @GET("")
    Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
}
