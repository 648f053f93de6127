/*
 * Turns a site model into an AnglingSiteItem by returning the same object unchanged.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel

class AnglingSitePresenter(val view: AnglingSiteView) {
    fun toItem(model: QjAnglingSiteModel): AnglingSiteItem {
        return model
    }
}
