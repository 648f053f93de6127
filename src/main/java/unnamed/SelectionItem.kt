/*
 * Holds one selectable option: a number, a description and a mutable selected flag, readable under
 * several alias accessors that all return the same three fields.
 */
package unnamed

class SelectionItem(  // 序号
    val index: Int, // 描述信息
    val desc: String, // 是否选中
    var isSelect: Boolean
) {
    /** The forms the voice settings call it by: label (desc), value (index), selected (isSelect). */
    fun getLabel(): String = desc

    fun getValue(): Int = index

    fun isSelected(): Boolean = isSelect

    /**
     * Writing isChecked changes isSelect, and with it equals and hashCode.
     */
    var isChecked: Boolean
        get() = isSelect
        set(value) { isSelect = value }

    /**
     * Compares all three fields, so toggling selection makes two items with the same index and
     * desc unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionItem) return false
        val item = other
        if (index != item.index) return false
        if (desc != item.desc) return false
        if (isSelect != item.isSelect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + desc.hashCode()
        result = 31 * result + (if (isSelect) 1 else 0)
        return result
    }

    /**
     * Joins decoded text pieces with the three fields and a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + desc + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + isSelect + ")"
    }
}
