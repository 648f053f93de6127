/*
 * Binds a reminder card in a list. The generic bindData from CommItemHolder casts the item to
 * QjLifeDetailRemindHolderBean and passes it to the typed overload. That overload sets a decoded
 * title and shows the note of the first LifeIndexDetailBeanItem in the bean's list.
 */
package com.module.livinindex.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailRemindLayoutBinding
import unnamed.StringDecoder

class QjLifeDetailRemindHolder(itemView: View) : CommItemHolder<Any>(itemView) {



    var binding: QjViewLifeDetailRemindLayoutBinding = QjViewLifeDetailRemindLayoutBinding.bind(itemView)

    /**
     * The cast throws on an item of another type, and the !! throws when payloads is null; a null
     * bean passes through.
     */
    override fun bindData(bean: Any?, payloads: MutableList<Any>?) {
        this.bindData(bean as QjLifeDetailRemindHolderBean?, payloads!! as List<Any>)
    }


    fun bindData(
        bean: QjLifeDetailRemindHolderBean?,
        payloads: List<Any>
    ) {
        super.bindData(bean, payloads)
        if (bean!=null){

            binding.lifeTvBaike.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val itemDatas: List<LifeIndexDetailBeanItem>? = bean.itemDatas
            // A null or empty list, or a null first item, leaves the note text as it was.
            if (itemDatas!=null && itemDatas.size>0){
                val lifeIndexDetailBeanItem = itemDatas.get(0)
                if (lifeIndexDetailBeanItem!=null){
                    binding.lifeTvBaikeRemind.text = lifeIndexDetailBeanItem.note
                }
            }
        }
    }

}
