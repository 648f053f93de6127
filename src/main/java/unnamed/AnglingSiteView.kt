package unnamed

import com.module.fishing.bean.QjAnglingSiteBean

/** The fishing page (and its day fragment) as QjAnglingSitePresenter sees it. */
interface AnglingSiteView : IBaseView {
    /** The fish farms near the user, or null when they could not be loaded. */
    fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?)
}
