package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET

/**
 * The share page's texts and images (QjShareModel). The data is packed (see CodecUtils).
 * The path is this build's own (the replacement server serves it).
 */
interface ShareApi {
    @GET("api/share/content")
    suspend fun getShareContent(): BaseResponse<String>?
}
