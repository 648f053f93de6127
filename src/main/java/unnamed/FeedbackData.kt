package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import io.reactivex.Observable

/** The help-and-feedback page's model (QjFeedbackModel): loads the help centre's common questions. */
interface FeedbackData : IModel {
    fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>?>
}

/** The same model contract as FeedbackPresenter names it. */
typealias FeedbackModelContract = FeedbackData
