/*
 * Groups static helpers for converting dp to pixels, checking network availability and choosing a
 * waiting image by period.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.changan.sky.R

class WeatherUtils2{
    companion object{
        @JvmStatic
        fun dpToPx(context: Context?, dp: Int): Int {
            // Rounds half away from zero: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28. -3
            // dp at density 1.5 gives -4.5 - 0.5, which is -5. A null context uses density 0, so
            // the result is 0.
            return (dp * (context?.resources?.displayMetrics?.density
                    ?: 0f) + (if (dp >= 0) 0.5f else -0.5f)).toInt()
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            val manager =
                context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ConnectivityManager
            // Only the network query sits inside the try. Any exception there, or a missing active
            // network, yields false.
            return try {
                manager.activeNetworkInfo?.isAvailable == true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Picks the waiting image for the given period; anything unmatched falls back to night.
         */
        @JvmStatic
        fun getAwaitImageRes(target: String): Int {
            // The two decoded strings are checked in order, and the first one equal to target
            // picks its image.
            return if(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) == target) R.mipmap.qj_video_await_morning
            else if(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) == target) R.mipmap.qj_video_await_noon
            else R.mipmap.qj_video_await_night
        }
    }
}
