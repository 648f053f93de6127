package unnamed

import com.jess.arms.mvp.IView
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

/** The help-and-feedback page as its presenter (QjFeedbackPresenter) sees it: it shows the common questions. */
interface FeedbackView : IBaseView {
    /** The common questions, or null when there are none or they could not be loaded. */
    fun setCommonQuestions(result: List<QjHelperQuestionBean>?)
}
