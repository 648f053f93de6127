package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.main.main.bean.QjHelperQuestionBean
import io.reactivex.Observable
import retrofit2.http.GET

/** The main module's help centre (QjHelperCenterActivity): the common questions, from the help centre's path. */
interface HelperApi {
    @GET("api/suggestions/questions")
    fun helperQuestions(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>>
}
