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
}
