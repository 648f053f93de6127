package unnamed

import com.jess.arms.mvp.IView

/** The life-index detail tab (QjLifeIndexDetailFragment) as its presenter sees it. */
interface LifeIndexDetailView : IView
