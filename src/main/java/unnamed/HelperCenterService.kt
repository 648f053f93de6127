package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import io.reactivex.Observable
import retrofit2.http.GET

/** The help centre's API (QjFeedbackModel): its common questions. */
interface HelperCenterService {
    @GET("api/suggestions/questions")
    fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>?>
}
