package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The backend's fish farms near the user (the location parameters of ParamsCollector). */
interface AnglingSiteService {
    @GET("api/fishing/site")
    fun getAnglingSiteData(
        @Query("keys") keys: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<QjAnglingSiteBean>>
}
