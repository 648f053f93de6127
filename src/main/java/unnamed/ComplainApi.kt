package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's complaint request (QjComplainModel): the complaint as a JSON body.
 * The path is this build's own (the replacement server serves it).
 */
interface ComplainApi {
    @POST("api/user/complain")
    suspend fun submitComplain(@Body body: RequestBody): BaseResponse<Any>?
}
