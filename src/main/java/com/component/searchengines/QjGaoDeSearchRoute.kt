/*
 * Holds the search module's route path, decoded once when the object first initializes.
 */
package com.component.searchengines

import unnamed.StringDecoder

/**
 * 搜索模块
 */

object QjGaoDeSearchRoute {
    @JvmField
    val PATH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
