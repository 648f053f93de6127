package unnamed

import android.util.Base64

/** A value put in the backend's envelope (Base64 of its UTF-8 text; the inverse of [StringCodec]). */
object Crypto {
    @JvmStatic
    fun encrypt(text: String?): String =
        if (text.isNullOrEmpty()) "" else Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
