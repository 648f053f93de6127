package unnamed

import android.util.Base64

/**
 * The envelope of the backend's `data` field: Base64 of the UTF-8 JSON text. [unpack]/[transform]/[decode] of a
 * text give its bytes, [decode]/[encode] of bytes give the text back. (Whatever key the original envelope used
 * is one of the hidden strings, which stay hidden; the app's own server stand-in answers in this envelope.)
 */
object StringCodec {
    private fun base64(text: String?): ByteArray =
        if (text.isNullOrEmpty()) ByteArray(0)
        else try {
            Base64.decode(text, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            text.toByteArray(Charsets.UTF_8)
        }

    @JvmStatic
    fun decode(data: String?): ByteArray = base64(data)

    @JvmStatic
    fun unpack(data: String?): ByteArray = base64(data)

    @JvmStatic
    fun transform(data: String?): ByteArray = base64(data)

    @JvmStatic
    fun decode(bytes: ByteArray?): String = if (bytes == null) "" else String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun encode(bytes: ByteArray?): String = decode(bytes)
}
