/*
 * Wraps a LifeIndexDetailView2 and converts a raw life-index detail model for display, returning
 * the same object unchanged.
 */
package unnamed

import com.module.livinindex.model.QjLifeindexDetailModel

class LifeIndexDetailPresenter2 {

    private val view: LifeIndexDetailView2

    constructor(view: LifeIndexDetailView2) {
        this.view = view
    }

    fun getView(): LifeIndexDetailView2 {
        return view

    }

    fun toUiModel(rawModel :QjLifeindexDetailModel):LifeIndexDetailUiModel2{
        return rawModel;

    }
}
