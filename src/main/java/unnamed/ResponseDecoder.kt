package unnamed

/** The POI answer's `data` envelope; see [StringCodec]: [decode] gives the bytes, [decrypt] the JSON text. */
object ResponseDecoder {
    @JvmStatic
    fun decode(data: String?): ByteArray = StringCodec.decode(data)

    @JvmStatic
    fun decrypt(bytes: ByteArray?): String = StringCodec.decode(bytes)
}
