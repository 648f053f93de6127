package unnamed

/** The app's hidden-string decoder under the names the weather and permission helpers call; see [StringDecoder]. */
object StringCipher {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = StringDecoder.decrypt(data, key)
}
