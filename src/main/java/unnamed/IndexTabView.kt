package unnamed

import com.jess.arms.mvp.IView
import com.module.livinindex.bean.LifeIndexRootBean

/** The life-index tab page (QjLifeIndexTabActivity) as its presenter sees it: it is handed the city's indices. */
interface IndexTabView : IView {
    fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean)
}
