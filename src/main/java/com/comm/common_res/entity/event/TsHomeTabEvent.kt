/*
 * Event naming a main tab item plus an optional play type, source and video details; each
 * constructor fills one subset and leaves the rest at defaults, so playType stays 0 and the
 * strings stay null unless set.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.QjMainTabItem

class TsHomeTabEvent {
    /**
     * JvmField exposes these as plain public fields to Java callers, without getters or setters.
     */
    @JvmField
    var tabItem: QjMainTabItem? = null

    @JvmField
    var playType = 0

    @JvmField
    var source: String? = null

    @JvmField
    var videoPublishDate: String? = null

    @JvmField
    var videoId: String? = null

    /**
     * No constructor sets this; callers assign it after creation.
     */
    @JvmField
    var isDrawYyw = false

    @JvmField
    var videoAutoPlay = false

    constructor(tabIndex: QjMainTabItem) {
        tabItem = tabIndex
    }

    constructor(tabIndex: QjMainTabItem, playType: Int) {
        tabItem = tabIndex
        this.playType = playType
    }

    constructor(tabIndex: QjMainTabItem, playType: Int, source: String?) {
        tabItem = tabIndex
        this.playType = playType
        this.source = source
    }

    constructor(
        tabItem: QjMainTabItem?,
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }
}
