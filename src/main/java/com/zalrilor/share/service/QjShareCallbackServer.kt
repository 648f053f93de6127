/*
 * ARouter provider contract for the share module's calls into the host: a sky-condition drawable
 * by day or night, and starting a share from an activity.
 */
package com.zalrilor.share.service

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity

/**
 * QjShareCallbackServer (implemented by QjOsShareCallbackServerImpl).
 */
interface QjShareCallbackServer : IProvider {
    fun getSkyconDrawable(context: Context, skycon: String?, isNight: Boolean): Drawable?

    fun startShare(activity: ComponentActivity)
}
