package unnamed

/** A stored value in the backend's envelope (see [StringCodec]): [decode] gives the bytes, [decrypt] the text. */
object EncryptUtils {
    @JvmStatic
    fun decode(data: String?): ByteArray = StringCodec.decode(data)

    @JvmStatic
    fun decrypt(bytes: ByteArray?): String = StringCodec.decode(bytes)
}
