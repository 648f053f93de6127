/*
 * Holds the display data of one list item (label, detail, hint, link, checked state and icon)
 * behind plain accessors, while its identity rests on the name alone. Because equals and hashCode
 * compare only name, items that differ in any other field still match in sets, maps and list
 * lookups.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * The name given here is the only field that equals and hashCode read; it is private and has no
 * setter here, so it stays fixed once the item is built.
 */
class ItemInfo(
    /**
     * the title of item
     */
    private var name: String?,
) {
    private var label: String? = null

    /**
     * the detail of the item
     */
    private var detail: String? = null

    private var hint: String? = null

    /**
     * the link of the item
     */
    var link: String? = null

    /**
     * whether the item is checked
     */
    private var checked = false

    /**
     * the icon of the item
     */
    private var icon: Drawable? = null
    fun getDetail(): String? {
        return detail
    }

    fun setDetail(detail: String?) {
        this.detail = detail
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun getIcon(): Drawable? {
        return icon
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }



    fun getHint(): String? {
        return hint
    }

    fun setHint(hint: String?) {
        this.hint = hint
    }




    override fun hashCode(): Int {
        // A null name hashes to 0, which agrees with equals treating two null names as equal.
        return if (name == null) 0 else name.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ItemInfo) {
            return false
        }
        val other = obj
        if (name == null) {
            if (other.name != null) {
                return false
            }
        } else if (name != other.name) {
            return false
        }
        return true
    }

    /**
     * Joins label, detail, hint, link and checked in that order between decoded separators; any
     * null field prints as "null".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                label +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                detail +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                hint +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                link +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                checked +
                ")"
    }
}
