package unnamed

import com.jess.arms.mvp.IModel

/** The life-index detail tab's model (QjLifeIndexDetailFragmentModel): the tab shows what its page hands it, it loads nothing itself. */
interface LifeIndexDetailData : IModel
