package unnamed

import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.model.QjLifeindexDetailModel
import com.module.livinindex.presenter.QjLifeindexDetailPresenter

/**
 * The life-index detail page's component (ComponentBuilder's appComponent + lifeIndexDetailModule form): the app's
 * component for all else; inject() hands the page its QjLifeindexDetailPresenter on a QjLifeindexDetailModel.
 */
class LifeIndexDetailComponent(
    private val app: AppComponent,
    private val module: LifeIndexDetailPresenter2
) : AppComponent by app {
    override fun inject(target: Any) {
        if (target !is QjLifeindexDetailActivity) {
            app.inject(target)
            return
        }
        val model = QjLifeindexDetailModel(app)
        model.mGson = app.gson()
        model.mApplication = app.application()
        val presenter = QjLifeindexDetailPresenter(module.toUiModel(model), module.getView())
        presenter.mErrorHandler = app.rxErrorHandler()
        presenter.mApplication = app.application()
        target.mPresenter = presenter
    }
}
