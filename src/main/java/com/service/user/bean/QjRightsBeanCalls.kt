package com.service.user.bean

/** The lucky draw's call form of [isShoppingVip]: whether the rights list makes the user a shopping member. */
fun isShoppingVip(rights: List<QjRightsBean.RightDTO>): Boolean = rights.isShoppingVip()
