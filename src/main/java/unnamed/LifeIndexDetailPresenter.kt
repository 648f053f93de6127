/*
 * Holds a view and returns a fragment model under its LifeIndexDetailModel type, without
 * converting it.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexDetailFragmentModel

class LifeIndexDetailPresenter(
        val view: LifeIndexDetailView
) {

    fun asModel(model: QjLifeIndexDetailFragmentModel): LifeIndexDetailModel {
        return model
    }

}
