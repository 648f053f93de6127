/*
 * Describes a zone by id together with a count range that random draws from, 10 through 100 by
 * default; toString lists the three fields behind decoded labels.
 */
package com.service.user.bean

import unnamed.StringDecoder

data class QjZonePojo(
    /**
     * 标识
     */
    var id:Int=0,
    /**
     * 随机抽取最大数量
     */
    var surplusMax:Int=100,
    /**
     * 随机抽取最小数量
     */
    var surplusMin:Int=10,
){
    /**
     * 在 surplusMin 与 surplusMax 之间随机取值
     */
    fun random():Int{
        // If surplusMax is below surplusMin, the upper bound becomes surplusMin; for example, min
        // 10 and max 5 always return 10, so the range is never empty.
        val max =if(surplusMax<surplusMin){
            surplusMin
        } else {
            surplusMax
        }
        
        // Both ends are inclusive; with the defaults, any value from 10 to 100 can be returned.
        return (surplusMin..max).random()
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(surplusMax)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(surplusMin)
            append(")")
        }
    }

}
