/*
 * Holds one life-index entry's text, image, type and ordering fields as a list row.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

data class QjLifeAdapterItemBean(
    var backgroundImg: String,
    var brief: String,
    var code: String,
    var details: String,
    var livingType: String,
    var livingTypeName: String,
    var name: String,
    var note: String,
    var orderNum: Int
) : CommItemBean() {

    /**
     * View type 4 keeps this row apart from the holders' types 1, 2 and 5.
     */
    override fun getViewType(): Int =4
}
