package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Whether the city has fishing spots (the fishing life index then opens the fishing page). */
interface FishInfoService {
    @GET("api/fishing/info")
    fun fetchFishInfo(
        @Query("keys") keys: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<FishInfoBean>>
}
