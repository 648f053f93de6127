/*
 * Answers a weather-animation module's callback queries: whether the background animation may
 * play, where its files live, and which sky-condition drawable or name fits a given code. The
 * class is registered under an ARouter path so the module can obtain it through routing, and it
 * keeps no fields; state lives in the singletons it calls, chiefly the preference store and
 * SpeechManager.speechUrl, which both isAnimAvailable and getAnimDirectory read. For images, a
 * code is compared with decoded constants, a resource name is built, and WeatherDrawableProvider
 * returns the drawable, with its default drawable as fallback. The string methods follow the same
 * pattern but return names.
 */
package com.pridenor.weather.business.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import java.io.File
import java.util.Locale
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.SpeechManager
import unnamed.StringDecoder
import unnamed.WeatherDrawableProvider
import unnamed.WeatherServiceProxy

/**
 * 天气动画回调服务实现
 */
@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class QjWeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {

    /**
     * Only forwards to the interface's default init; the class holds no fields, so nothing here
     * has to be set up before the other methods are used.
     */
    override fun init(context: Context?) {
        super.init(context)
    }

    /**
     * Returns whether the file at [path] exists; any failure counts as missing.
     */
    fun fileExists(path: String?): Boolean {
        // A null path makes the File constructor throw NullPointerException, and exists() can
        // throw SecurityException; both land in the catch and give false, so callers never receive
        // an exception from this check.
        return try {
            File(path).exists()
        } catch (e: Exception) {
            // The stack trace goes to standard error; callers learn of the failure only through
            // the false result.
            e.printStackTrace()
            false
        }
    }

    /**
     * Available means two independent checks pass: the stored preference flag, and the presence of
     * a file at SpeechManager.speechUrl.
     */
    override fun isAnimAvailable(): Boolean {
        // The second argument true is the fallback, so when the preference was never written the
        // flag counts as on and the result rests on the file check alone.
        val gifEnable = PreferenceStore2.getInstance()
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Computed before the && below, so the file system is queried even when the flag is
        // already false.
        val animFileExists = fileExists(SpeechManager.speechUrl)
        // With the flag unset (true) and no file at the path this returns false; with the flag
        // false it returns false whatever the file state.
        return gifEnable && animFileExists
    }

    /**
     * Enabled is judged apart from isAnimAvailable: it reflects only the readiness reported by
     * WeatherServiceProxy and ignores both the preference and the file.
     */
    override fun isAnimEnabled(): Boolean {
        return WeatherServiceProxy.isServiceReady()
    }

    /**
     * Returns the same path whose existence isAnimAvailable tests; no existence check is repeated
     * here, so the directory may be absent when this is called on its own.
     */
    override fun getAnimDirectory(): String {
        val url: String = SpeechManager.speechUrl
        // Debug log of the path before it is returned; the log has no effect on the result.
        Logger2.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url
        )
        return url
    }

    /**
     * Resolves a sky-condition code to a drawable through getDrawableWithSuffix, falling back to
     * the provider's default drawable for any code not listed. Matching ignores the input's case
     * because it is upper-cased first, unlike loadSkyconDrawable.
     */
    override fun loadSkyconDrawableByCode(
        context: Context,
        skycon: String,
        isNight: Boolean
    ): Drawable? {
        // A when with computed branch values is tested top to bottom, calling StringDecoder.decode
        // for each candidate until one equals the upper-cased code, so the first match wins if two
        // decoded values coincide. Case conversion uses the default locale, so results can differ
        // under locales with special case rules such as Turkish dotted i.
        return when (skycon.uppercase(Locale.getDefault())) {
            // This branch builds the resource name from the caller's own code, lower-cased, plus a
            // decoded suffix, so the looked-up name follows the input rather than a fixed
            // constant.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            // Several codes share one branch and map to one fixed resource name: a decoded base,
            // lower-cased, joined to a decoded suffix.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            // Like the first branch, the name comes from the input code itself plus a decoded
            // suffix.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            // Day and night variants: isNight picks between two different decoded names, and no
            // suffix is appended in either case.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                WeatherDrawableProvider.getInstance()
                    .getDrawableWithSuffix(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
            } else {
                WeatherDrawableProvider.getInstance()
                    .getDrawableWithSuffix(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                WeatherDrawableProvider.getInstance()
                    .getDrawableWithSuffix(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
            } else {
                WeatherDrawableProvider.getInstance()
                    .getDrawableWithSuffix(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                        ""
                    )
            }
            // Two codes share this fixed name; adding a code to a group only needs another value
            // in the branch list.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            // Again the name comes from the input code; codes that match none of the branches fall
            // to the default drawable below.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance()
                .getDrawableWithSuffix(
                    context,
                    skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            else -> WeatherDrawableProvider.getInstance().getDefaultDrawable(context)
        }
    }

    /**
     * Maps a sky code onto one shared lower-cased name for its group; matching is exact and
     * case-sensitive, and unknown codes pass through unchanged.
     */
    override fun resolveSkyCode(skyCode: String): String {
        // Empty input returns before any decode call and is handed back as given.
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // Groups hold two to four codes; any of the four codes in the second group yields the same
        // single name, while a code outside all six groups yields skyCode itself.
        return when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            else -> skyCode
        }
    }

    /**
     * Looks up a drawable by plain resource name through getDrawableByName. Unlike
     * loadSkyconDrawableByCode the code is compared as given, without case change, so a code in
     * another case lands in the default branch.
     */
    override fun loadSkyconDrawable(
        context: Context,
        skycon: String,
        isNight: Boolean
    ): Drawable? {
        try {
            // Fetched up front so the empty-code path can return it; on matched paths this value
            // goes unused.
            val drawable = WeatherDrawableProvider.getInstance().getDefaultDrawable(context)
            // TextUtils.isEmpty is true for a zero-length string, so an empty code gets the
            // default drawable without any matching.
            if (TextUtils.isEmpty(skycon)) {
                return drawable
            }

            // Most branches join a lower-cased decoded base with a decoded suffix, giving a fixed
            // name per code or per group of codes.
            return when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Here isNight selects one of two decoded names, each used without a suffix.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    WeatherDrawableProvider.getInstance().getDrawableByName(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                } else {
                    WeatherDrawableProvider.getInstance().getDrawableByName(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    WeatherDrawableProvider.getInstance().getDrawableByName(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                } else {
                    WeatherDrawableProvider.getInstance().getDrawableByName(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherDrawableProvider.getInstance().getDrawableByName(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Unlike the other day/night branches, both variants here append a decoded suffix
                // to their base name.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    WeatherDrawableProvider.getInstance().getDrawableByName(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    WeatherDrawableProvider.getInstance().getDrawableByName(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                else -> WeatherDrawableProvider.getInstance().getDefaultDrawable(context)
            }
        } catch (ignore: Error) {
            // Only Error subclasses are caught and turned into the default drawable; Exception
            // subclasses thrown by the provider or decoder are not caught here and reach the
            // caller.
            return WeatherDrawableProvider.getInstance().getDefaultDrawable(context)
        }
    }

    /**
     * Rewrites a sky code into a lower-cased name in day or night form; useSuffix matters only in
     * the first branch.
     */
    override fun normalizeSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String {
        // Lower-casing first means every contains and replace test below sees lower-case text.
        var result = skycon.lowercase(Locale.getDefault())

        // && binds tighter than ||, so this reads (neither tested text present) || !isNight: a
        // daytime request takes this branch whatever the code holds, and a night request takes it
        // only when neither text appears in the code.
        if (!result.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            && !result.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            || !isNight
        ) {
            // If this text is in the code it is replaced by another decoded text; otherwise, when
            // useSuffix is true and a further text is absent, a decoded suffix is appended. With
            // useSuffix false and nothing found, the result is just the lower-cased code.
            if (result.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                result = result.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (!result.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && useSuffix) {
                result = result + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Warning-level log of the result on this branch only; the night branches below do not
            // log.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
            )
        } else if (result.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // Night request with this text present: it is swapped for another decoded text.
            result = result.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (!result.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // Otherwise a decoded suffix is appended whatever useSuffix says, so night names gain
            // their suffix unconditionally when the text is absent.
            result = result + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // For example, isNight false and useSuffix false with no tested text in the code returns
        // the input merely lower-cased.
        return result
    }

    /**
     * Same shape as resolveSkyCode: empty input is returned as is, listed codes collapse to one
     * lower-cased name per group, and other codes pass through. The groups here hold 2, 4, 3, 3, 2
     * and 2 codes against 2, 4, 3, 2, 2 and 2 there, so editing one mapping does not change the
     * other.
     */
    override fun normalizeSkyCode(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // Branch values are decoded anew on each call and tried in order; the first one equal to
        // skyCode decides the result.
        return when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            else -> skyCode
        }
    }

}
