/*
 * An ARouter provider contract for the luck-draw module: its fragment class, the first-visit and
 * new-day checks, an ad step and a JS callback bridge. sendJsCallback just forwards to
 * invokeJsCallback.
 */
package com.service.luckdraw

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * QjLuckDrawService (implemented by QjLuckDrawServiceImpl).
 */
interface QjLuckDrawService : IProvider {
    fun isNewDay(): Boolean

    /**
     * Returns a class, and the caller creates the fragment.
     */
    fun getLuckDrawFragmentClass(context: Context): Class<Fragment>

    fun invokeJsCallback(activity: ComponentActivity, callbackMethod: String?, callbackparams: String?)

    /** The JS bridge's name of [invokeJsCallback]. */
    fun sendJsCallback(activity: ComponentActivity, callbackMethod: String?, callbackparams: String?) =
        invokeJsCallback(activity, callbackMethod, callbackparams)

    fun isFirstTime(id: String?): Boolean

    fun showLuckDrawAd(activity: ComponentActivity?, id: String?)
}
