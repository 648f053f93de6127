/*
 * Wraps a list of LifeIndexDetailBeanItem as one row reporting view type 1.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailWeatherHolderBean(var itemDatas:List<LifeIndexDetailBeanItem>) :CommItemBean(){
    override fun getViewType(): Int =1
}
