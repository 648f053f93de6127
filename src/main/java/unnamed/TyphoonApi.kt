/*
 * Declares Retrofit calls for paged typhoon news and for the typhoon list. The list endpoint is
 * offered both as an RxJava Observable and as a suspend function.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.business.typhoon.mvp.entity.QjAskNewsBean
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 台风接口：台风列表（typhoon_v3 为编码过的列表）与台风资讯
 */
interface TyphoonApi {

    /**
     * page and pageSize select the slice; keyword and type are sent as query parameters.
     */
    @GET("api/typhoon/news")
    fun getNews(
        @Query("keyword") keyword: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResponse<List<QjAskNewsBean>>>

    /**
     * Each entry of params becomes an extra query parameter beside areaCode.
     */
    @GET("api/typhoon/list")
    fun requestTyphoonInfo(
        @Query("areaCode") areaCode: String,
        @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<QjTyphoonEntityNew>>

    /**
     * The suspend form returns the response body directly, declared nullable.
     */
    @GET("api/typhoon/list")
    suspend fun fetchTyphoons(
        @Query("areaCode") areaCode: String,
        @QueryMap params: Map<String, String>
    ): BaseResponse<QjTyphoonEntityNew>?
}
