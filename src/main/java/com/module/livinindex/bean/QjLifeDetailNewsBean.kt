package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/** The news row of the life-index detail page (QjLifeIndexNewsHolder, view type 3). */
class QjLifeDetailNewsBean : CommItemBean() {
    override fun getViewType(): Int = 3
}
