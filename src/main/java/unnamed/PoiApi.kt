package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's scenic spots (PoiFetcher): one page of them as packed JSON (see ResponseDecoder). The path is this
 * build's own (the replacement server serves it). Its callers pass the kind first, then the page and its size
 * (the scenic page: 0, page, pageSize; the home recommend: 1, 1, all).
 */
interface PoiApi {
    @GET("api/u4/poi")
    suspend fun fetchPois(@Query("kind") kind: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<String>?
}
