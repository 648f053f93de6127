/*
 * Maps a life-index tab model to a tab item by returning the model itself.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexTabModel

class LifeIndexTabMapper(
    val view: IndexTabView
) {
    fun toTabItem(model: QjLifeIndexTabModel): LifeIndexTabItem = model
}
