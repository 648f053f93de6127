package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Sends a feedback (the panorama/video feedback dialog's JSON). */
interface FeedbackApi {
    @POST("api/feedback/submit")
    fun submitFeedback(@Body body: RequestBody): Observable<BaseResponse<String>>
}
