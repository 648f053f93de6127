package unnamed

import com.jess.arms.mvp.IView
import com.module.livinindex.bean.LifeIndexDetailBean

/** The life-index detail page (QjLifeindexDetailActivity) as its presenter sees it. */
interface LifeIndexDetailView2 : IView {
    /** The index's days have come. */
    fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean)

    /** The request failed or the backend said no. */
    fun getLifeIndexDetailError()
}
