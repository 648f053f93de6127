/* Stand-in for the in-house ad library's (com.comm.ads) ad request: the activity and the ad position. */
package com.comm.ads.lib.bean

import android.app.Activity

class OsAdRequestParams {
    @set:JvmName("assignActivity")
    var activity: Activity? = null

    @set:JvmName("assignAdPosition")
    var adPosition: String? = null

    fun setActivity(activity: Activity?): OsAdRequestParams {
        this.activity = activity
        return this
    }

    fun setAdPosition(adPosition: String?): OsAdRequestParams {
        this.adPosition = adPosition
        return this
    }

    /** The second ad position (a fallback slot). */
    @set:JvmName("assignAdPosition2")
    var adPosition2: String? = null

    /** Where a splash ad is shown. */
    @set:JvmName("assignAdContainer")
    var adContainer: android.view.ViewGroup? = null

    /** Whether the splash may show a second ad after the first. */
    @set:JvmName("assignDoubleSplash")
    var isDoubleSplash: Boolean = false

    fun setAdPosition2(adPosition2: String?): OsAdRequestParams {
        this.adPosition2 = adPosition2
        return this
    }

    fun setAdContainer(adContainer: android.view.ViewGroup?): OsAdRequestParams {
        this.adContainer = adContainer
        return this
    }

    fun setDoubleSplash(doubleSplash: Boolean): OsAdRequestParams {
        this.isDoubleSplash = doubleSplash
        return this
    }
}
