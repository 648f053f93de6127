/*
 * Holds the outcome of a goods dialog: success, cancel, and the last shown position, which
 * defaults to -1.
 */
package com.module.shopping.helper.pojo

import unnamed.StringDecoder

data class QjGoodsDialogResult(
    var success: Boolean,
    var cancel: Boolean = false,
    var lastShowPosition: Int = -1,
){
    /**
     * True only when the dialog both succeeded and was cancelled.
     */
    fun needShowRetainDialog(): Boolean = success && cancel
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + success +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cancel +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastShowPosition + ")"
    }
}
