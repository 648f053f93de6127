package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The life-index API: the indices of a city, grouped by type (one tab per type). */
interface LifeIndexApi {
    @GET("api/livinindex/list")
    fun getLifeIndexListApi(
        @Query("keys") keys: String,
        @Query("areaCode") areaCode: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>>

    /** One life index of a city, day by day (the detail page). */
    @GET("api/livinindex/detail")
    fun getLifeIndexDetail(
        @Query("areaCode") areaCode: String,
        @Query("livingCode") livingCode: String
    ): Observable<BaseResponse<LifeIndexDetailBean>>
}
