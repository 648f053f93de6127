package unnamed

/** The app's hidden-string decoder under the name the JSON and location helpers call; see [StringDecoder]. */
object Transcoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
