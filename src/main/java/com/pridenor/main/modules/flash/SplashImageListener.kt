package com.pridenor.main.modules.flash

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.Logger2
import unnamed.StringDecoder

/**
 * Watches the hot splash page's own splash picture: the picture is set by Glide as usual (false = not handled
 * here); a picture that fails to load leaves the default splash image in place. Nothing is done once the page is gone.
 */
class SplashImageListener(private val activity: Activity) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Logger2.logger.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e?.message ?: "")
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }
}
