/*
 * Wraps a whole Living group as one row reporting view type 5.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeTabViewHolderBean(var rootBean: Living):CommItemBean() {
    override fun getViewType(): Int {
        return 5
    }
}
