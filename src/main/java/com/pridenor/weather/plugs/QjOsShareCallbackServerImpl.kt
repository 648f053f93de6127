/*
 * Turns weather-condition codes (skycon) into drawables looked up by resource name, and starts a
 * share task for an activity. It is registered as an ARouter route so callers can obtain it by
 * path instead of by class. getSkyconDrawable is the entry point: a non-empty code goes to
 * getWeatherDrawable, which matches it against decoded string constants and builds a resource name
 * that getDrawableForKey prefixes and getDrawableByName resolves through getIdentifier. At each
 * level a failure becomes null or the default drawable rather than an exception. The class keeps
 * no state, so its methods can be called in any order.
 */
package com.pridenor.weather.plugs

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.share.service.QjShareCallbackServer
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService

import java.util.Locale

import unnamed.RankingBridge
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherDrawableProvider

/**
 * The route path is how ARouter clients find this implementation of QjShareCallbackServer;
 * changing it breaks lookups by that path.
 */
@Route(path = "/shareCallbackServer/share")
class QjOsShareCallbackServerImpl : QjShareCallbackServer {

    /**
     * Nothing to prepare, since every lookup reads resources from the context passed to each call.
     */
    override fun init(context: Context) {}

    override fun getSkyconDrawable(
        context: Context,
        skycon: String?,
        isNight: Boolean
    ): Drawable? {
        val weatherAnim = ServiceLocator.getInstance().getService(WeatherAnimCallbackService::class.java)
        return try {
            // TextUtils.isEmpty is true for both null and an empty string, so the non-null
            // assertion on the next line cannot fail.
            if (!TextUtils.isEmpty(skycon)) {
                getWeatherDrawable(context, skycon!!, isNight)
            } else {
                // An absent code uses WeatherDrawableProvider's drawable, not the default icon
                // that getWeatherDrawable falls back to.
                WeatherDrawableProvider.getInstance().getDrawable(context)
            }
        } catch (e: Exception) {
            // Any exception from either path is logged and turned into a null drawable.
            e.printStackTrace()
            null
        }
    }

    /**
     * Resolves a drawable by name among the app package's resources of a decoded resource type.
     * getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
     * Resources.NotFoundException, which the catch turns into null. With a null context the safe
     * call skips getDrawable entirely, so the result is null without an exception.
     */
    fun getDrawableByName(context: Context?, name: String?): Drawable? {
        return try {
            val res: Resources? = context?.resources
            val resId = if (context != null && res != null) res.getIdentifier(name, StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName) else null
            context?.getDrawable(resId!!)
        } catch (e: Exception) { e.printStackTrace(); null }
    }

    /**
     * The default icon is a fixed decoded resource name, so it is null if that resource cannot be
     * found.
     */
    fun getDefaultDrawable(context: Context?): Drawable? {
        return getDrawableByName(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getWeatherDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {
        return try {
            // Fetched before any matching so the early return and the unmatched branch can share
            // one lookup.
            val defaultDrawable = getDefaultDrawable(context)
            // Kept for direct callers, since getSkyconDrawable already filters out empty codes.
            if (TextUtils.isEmpty(skycon)) return defaultDrawable

            // Maps a skycon code to its weather icon; unknown codes fall back to the default icon
            when (skycon) {
                // Branches are tested top to bottom and the first equal value wins, so if two
                // decoded codes were equal the later branch would never run. Each key is a decoded
                // base name lowercased with the device's default locale plus a decoded suffix;
                // getDrawableForKey then adds the shared prefix.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Several codes listed before one arrow share that branch and so get the same
                // icon.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // For these codes isNight picks one of two different base names, with no suffix
                // appended.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())) else getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())) else getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Here isNight chooses between two names that each carry their own suffix.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())) else getDrawableForKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else -> {
                    getDefaultDrawable(context)
                    // The value returned is the default drawable fetched at the start of the
                    // method.
                    defaultDrawable
                }
            }
        } catch (e: Error) { getDefaultDrawable(context) }
    }

    /**
     * The resource name is the decoded prefix followed by the key; a null key is appended as the
     * text "null" by String concatenation, which then usually fails the lookup and yields null.
     */
    fun getDrawableForKey(context: Context?, key: String?): Drawable? {
        return getDrawableByName(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
    }

    override fun startShare(activity: ComponentActivity) {
        // A new ShareCallback bound to the same activity is handed to RankingBridge together with
        // a decoded string argument.
        RankingBridge.runTask(activity, ShareCallback(activity), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
