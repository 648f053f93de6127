/*
 * Holds the feedback view and returns a QjFeedbackModel as FeedbackModelContract.
 */
package unnamed

import com.module.suggestions.mvp.model.QjFeedbackModel

class FeedbackPresenter(private val view: FeedbackView) {

    fun getView(): FeedbackView {
        return this.view
    }

    fun provideModel(model: QjFeedbackModel): FeedbackModelContract {
        return model
    }
}
