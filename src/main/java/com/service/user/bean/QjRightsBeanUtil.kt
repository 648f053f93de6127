/*
 * Reports shopping membership from a list of rights: true when an entry whose rightType matches
 * any of three decoded codes has status true.
 */
package com.service.user.bean

import unnamed.StringDecoder

/**
 * 是否是购物会员
 */
fun List<QjRightsBean.RightDTO>.isShoppingVip(): Boolean {
    // Only the first entry with each code counts, so a later duplicate with status true is
    // ignored; an empty list gives false.
    if (firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
        ||firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
        ||firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
    ) {
        return true
    }
    
    return false
}
