/*
 * Stores tab choices per page in PreferenceStore2. Each key is the current QjPageId page id plus a
 * decoded suffix, so every page keeps its own values.
 */
package unnamed

import com.component.statistic.QjPageId

object PageTabStorage {

    @JvmStatic
    fun loadTabName(): String {
        val page_id = QjPageId.instance.pageId

        // Returns an empty string when nothing is saved for this page.
        return PreferenceStore2.getInstance().getString(
            page_id + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
    }

    @JvmStatic
    fun loadTabDefault(): String {
        val page_id = QjPageId.instance.pageId

        return PreferenceStore2.getInstance()
            .getString(
                page_id + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
    }

    @JvmStatic
    fun saveTabName(tabName: String?) {
        val page_id = QjPageId.instance.pageId
        PreferenceStore2.getInstance().putString(
            page_id + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            tabName
        )
    }

    @JvmStatic
    fun saveTabIndex(index: Int) {
        val page_id = QjPageId.instance.pageId

        // The index is stored as text, for example 2 becomes "2".
        PreferenceStore2.getInstance().putString(
            page_id + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "" + index
        )
    }

}
