/*
 * Marks an ad slot in a multi-type feed list. A slot is built either around an already rendered
 * View or around an ad id plus a request source, and slots are ordered by itemId.
 */
package com.module.weathernews.bean

import android.view.View

import com.chad.library.adapter.base.entity.MultiItemEntity

class QjInfoStreamAd : MultiItemEntity, Comparable<QjInfoStreamAd> {
    var itemId = 0
    override fun getItemType(): Int = 1
    var adContent: String? = null
    var adView: View? = null
    var isShowBottomLine = true
    var isRefresh = true

    var id: String? = null
    var requestSource: String? = null

    constructor(itemId: Int, view: View?) {
        this.itemId = itemId
        adView = view
    }

    constructor(itemId: Int, id: String?, requestSource: String?) {
        this.itemId = itemId
        this.id = id
        this.requestSource = requestSource
    }

    override fun compareTo(other: QjInfoStreamAd): Int {
        // Sorts ascending by itemId: 3 against 7 gives -4, so 3 comes first.
        return itemId - other.itemId
    }
}
