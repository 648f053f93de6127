package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The feedback page's sending (QjFeedBackSubmitService): the feedback as JSON, to the same path as FeedbackApi's. */
public interface FeedBackApi {
    @POST("api/feedback/submit")
    Call<BaseResponse> submitFeedback(@Body RequestBody body);
}
