package com.component.modifycity.service;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's city requests (Retrofit): search by name, an area's children (data: the encoded JSON list the
 * presenters decode with CodecUtils), the recommended areas. Paths named here; the backend replacement answers them.
 */
public interface QjCityService {

    @GET("api/city/search")
    Observable<BaseResponse<String>> requestSearchCity(@Query("name") String cityName);

    @GET("api/city/areaInfo")
    Observable<BaseResponse<String>> getAreaInfo(@Query("areaCode") String areaNo);

    @GET("api/city/recommend")
    Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
}
