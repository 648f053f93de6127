/*
 * Retrofit endpoints for the user's feedback: the whole list, and one feedback's thread looked up
 * by its parentId query. Both return RxJava Observables wrapping the backend's BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The user's feedback history (QjFeedbackListActivity) and one feedback's thread (QjFeedbackDetailActivity). */
interface QjFeedbackService {
    /**
     * Relative paths resolve against the base URL of the Retrofit instance that creates this
     * interface.
     */
    @GET("api/suggestions/feedbackList")
    fun getFeedbackList(): Observable<BaseResponse<List<QjFeedbackListBean>>>?

    @GET("api/suggestions/feedbackDetail")
    fun getFeedbackDetail(@Query("parentId") parentId: Int): Observable<BaseResponse<List<QjFeedbackDetailBean>>>?
}
